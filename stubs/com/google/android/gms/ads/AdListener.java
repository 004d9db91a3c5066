// Stand-in for Google Mobile Ads AdListener (d.f.b.c.a.c_2): the ad events, all empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** closed */
    public void onAdClosed() {
    }

    /** failed to load */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** impression */
    public void onAdImpression() {
    }

    /** loaded */
    public void onAdLoaded() {
    }

    /** opened */
    public void onAdOpened() {
    }

    /** clicked */
    public void onAdClicked() {
    }
}
