// Stand-in for jsoup's Document (l.b.h.g_2): the parsed page, an Element.
package l.b.h;

import org.jsoup.nodes.Document;

public class g_2 extends j_2 {
    public g_2(Document document) {
        super(document);
    }
}
