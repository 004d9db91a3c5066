// Stand-in for jsoup's Element (l.b.h.j_2): hands on to org.jsoup.nodes.Element.
package l.b.h;

import org.jsoup.nodes.Element;

public class j_2 {
    public final Element element;

    public j_2(Element element) {
        this.element = element;
    }

    /** select(cssQuery) */
    public l.b.j.c S(String cssQuery) {
        return new l.b.j.c(element.select(cssQuery));
    }

    /** attr(key) */
    public String c(String key) {
        return element.attr(key);
    }
}
