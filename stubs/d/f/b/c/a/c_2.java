// Stand-in for Google Mobile Ads AdListener (d.f.b.c.a.c_2): the ad events, all empty until overridden.
package d.f.b.c.a;

public abstract class c_2 {
    /** closed */
    public void b() {
    }

    /** failed to load */
    public void c(l_2 error) {
    }

    /** impression */
    public void d() {
    }

    /** loaded */
    public void e() {
    }

    /** opened */
    public void g() {
    }

    /** clicked */
    public void K() {
    }
}
