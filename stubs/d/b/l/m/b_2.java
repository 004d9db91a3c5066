// Stand-in for AnchorFree VPN SDK's CompletableCallback (d.b.l.m.b_2): b() when done, a(error) on failure.
package d.b.l.m;

import d.b.l.o.n;

public interface b_2 {
    void b();

    void a(n error);
}
