// Stand-in for Google Mobile Ads AppOpenAd and its load callback: a load answers on the main looper with a
// placeholder ad (AppOpenAdImpl) for a non-empty unit, or with a load error.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

public abstract class AppOpenAd {
    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            else callback.onAdLoaded(new AppOpenAdImpl(unitId));
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
