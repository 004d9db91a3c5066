package app.util;

/**
 * Ignores the status it receives; used where a listener is required.
 */
public class NoOpAdListener implements d.f.b.c.a.y.c_2 {
    public void a(d.f.b.c.a.y.b_2 status) {
    }
}
