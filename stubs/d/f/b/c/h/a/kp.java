// Stand-in for the Google Mobile Ads wrapper of an AdListener (d.f.b.c.h.a.kp).
package d.f.b.c.h.a;

import d.f.b.c.a.c_2;

public class kp {
    public final c_2 a;

    public kp(c_2 listener) {
        a = listener;
    }
}
