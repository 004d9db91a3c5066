// Stand-in for the Google Mobile Ads fallback loader (d.f.b.c.h.a.xt): used when building fails; loads nothing.
package d.f.b.c.h.a;

import android.util.Log;

public class xt implements lr {
    public xt(yt builder) {
    }

    @Override
    public void L2(kt request) {
        Log.w("Ads", "No ad loader; nothing loaded");
    }
}
