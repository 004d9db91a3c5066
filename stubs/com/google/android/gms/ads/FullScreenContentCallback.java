// Stand-in for Google Mobile Ads FullScreenContentCallback: what a full-screen ad reports.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
