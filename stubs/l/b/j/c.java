// Stand-in for jsoup's Elements (reached as l.b.h.j_2.S(..)): hands on to org.jsoup.select.Elements.
package l.b.j;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class c {
    public final Elements elements;

    public c(Elements elements) {
        this.elements = elements;
    }

    /** first(), or null when nothing matched. */
    public l.b.h.j_2 k() {
        Element first = elements.first();
        return first == null ? null : new l.b.h.j_2(first);
    }
}
