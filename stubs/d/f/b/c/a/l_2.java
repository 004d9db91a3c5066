// Stand-in for Google Mobile Ads LoadAdError (d.f.b.c.a.l_2): an error carrying its message in b.
package d.f.b.c.a;

public class l_2 {
    public final String b;

    public l_2(String message) {
        b = message;
    }
}
