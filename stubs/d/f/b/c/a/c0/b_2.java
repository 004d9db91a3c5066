// Stand-in for Google Mobile Ads NativeAd (d.f.b.c.a.c0.b_2): body a(), call to action b(), headline c(), media d();
// c_2 is its OnNativeAdLoadedListener.
package d.f.b.c.a.c0;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Drawable d();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
