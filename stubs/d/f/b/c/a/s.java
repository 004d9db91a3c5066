// Stand-in for Google Mobile Ads VideoOptions (d.f.b.c.a.s) and its Builder (a_2; a = start muted).
package d.f.b.c.a;

public class s {
    public final boolean a;

    public s(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
