// Stand-in for the Google Mobile Ads request internals (d.f.b.c.h.a.kt).
package d.f.b.c.h.a;

public class kt {
    public kt(jt builder) {
    }
}
