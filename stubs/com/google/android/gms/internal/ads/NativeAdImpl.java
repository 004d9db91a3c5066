// Stand-in for the Google Mobile Ads NativeAd implementation: a placeholder ad whose texts name its ad unit;
// its impression is reported (posted) to the AdListener the first time a NativeAdView shows it.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;

public class NativeAdImpl extends NativeAd {
    public final RemoteNativeAd remoteAd = new RemoteNativeAd();
    public final IconImage icon = new IconImage();
    public final String unitId;
    final AdListener events;
    boolean seen;

    public NativeAdImpl(String unitId, AdListener events) {
        this.unitId = unitId;
        this.events = events;
    }

    public String getBody() {
        return "Placeholder ad of " + unitId;
    }

    public String getCallToAction() {
        return "Install now";
    }

    public String getHeadline() {
        return "Ad: " + unitId;
    }

    public Drawable getMediaContent() {
        return new ColorDrawable(0xFF90CAF9);
    }

    /** records the impression, once */
    public void recordImpression() {
        if (seen || events == null) return;
        seen = true;
        new Handler(Looper.getMainLooper()).post(events::onAdImpression);
    }

    public static class RemoteNativeAd {
        public boolean destroyed;

        public void destroy() throws android.os.RemoteException {
            destroyed = true;
        }
    }

    public static class IconImage {
        public final Drawable drawable = new ColorDrawable(0xFF4CAF50);
    }
}
