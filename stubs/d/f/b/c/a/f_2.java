// Stand-in for Google Mobile Ads AdRequest (d.f.b.c.a.f_2) and its Builder (a_2): plain values.
package d.f.b.c.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
