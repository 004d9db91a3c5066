// Stand-in for d.f.b.d.w.a0, the class that carries jsoup's Jsoup.connect(String) as its static Z.
package d.f.b.d.w;

import org.jsoup.Jsoup;

public class a0 {
    public static l.b.f.c_2 Z(String url) {
        return new l.b.f.c_2(Jsoup.connect(url));
    }
}
