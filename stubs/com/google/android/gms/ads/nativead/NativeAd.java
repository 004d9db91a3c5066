// Stand-in for Google Mobile Ads NativeAd (d.f.b.c.a.c0.b_2): body a(), call to action b(), headline c(), media d();
// c_2 is its OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Drawable getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
