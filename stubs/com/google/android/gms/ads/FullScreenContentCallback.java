// Stand-in for Google Mobile Ads FullScreenContentCallback (d.f.b.c.a.k_2): what a full-screen ad reports.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** dismissed */
    public void onAdDismissedFullScreenContent() {
    }

    /** failed to show */
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
    }

    /** shown */
    public void onAdShowedFullScreenContent() {
    }
}
