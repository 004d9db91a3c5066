// Stand-in for the Google Mobile Ads fallback loader: used when building fails; loads nothing.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class FallbackAdLoader implements RemoteAdLoader {
    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
    }

    @Override
    public void loadAd(AdRequestData request) {
        Log.w("Ads", "No ad loader; nothing loaded");
    }
}
