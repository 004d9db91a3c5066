// Stand-in for the Google Mobile Ads wrapper of an OnNativeAdLoadedListener (d.f.b.c.h.a.f90).
package d.f.b.c.h.a;

import d.f.b.c.a.c0.b_2;

public class f90 {
    public final b_2.c_2 a;

    public f90(b_2.c_2 listener) {
        a = listener;
    }
}
