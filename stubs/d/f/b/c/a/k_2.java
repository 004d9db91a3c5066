// Stand-in for Google Mobile Ads FullScreenContentCallback (d.f.b.c.a.k_2): what a full-screen ad reports.
package d.f.b.c.a;

public abstract class k_2 {
    /** dismissed */
    public void a() {
    }

    /** failed to show */
    public void b(l_2 error) {
    }

    /** shown */
    public void d() {
    }
}
