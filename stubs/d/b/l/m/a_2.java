// Stand-in for AnchorFree VPN SDK's Callback<T> (d.b.l.m.a_2): b(result) on success, a(error) on failure.
package d.b.l.m;

import d.b.l.o.n;

public interface a_2<T> {
    void b(T result);

    void a(n error);
}
