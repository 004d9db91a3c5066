// Stand-in for the Google Mobile Ads NativeAd implementation (d.f.b.c.h.a.d90): a placeholder ad whose texts name
// its ad unit; its impression is reported (posted) to the AdListener the first time a NativeAdView shows it.
package d.f.b.c.h.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import d.f.b.c.a.c0.b_2;

public class d90 extends b_2 {
    public final n_2 a = new n_2();
    public final i_2 c = new i_2();
    public final String unitId;
    final d.f.b.c.a.c_2 events;
    boolean seen;

    public d90(String unitId, d.f.b.c.a.c_2 events) {
        this.unitId = unitId;
        this.events = events;
    }

    public String a() {
        return "Placeholder ad of " + unitId;
    }

    public String b() {
        return "Install now";
    }

    public String c() {
        return "Ad: " + unitId;
    }

    public Drawable d() {
        return new ColorDrawable(0xFF90CAF9);
    }

    /** records the impression, once */
    public void i() {
        if (seen || events == null) return;
        seen = true;
        new Handler(Looper.getMainLooper()).post(events::d);
    }

    /** the remote ad: n() = destroy */
    public static class n_2 {
        public boolean destroyed;

        public void n() throws android.os.RemoteException {
            destroyed = true;
        }
    }

    /** the icon image */
    public static class i_2 {
        public final Drawable b = new ColorDrawable(0xFF4CAF50);
    }
}
