// Stand-in for Google Mobile Ads AppOpenAd (d.f.b.c.a.u.a_2) and its load callback (a_3): a load answers on the
// main looper with a placeholder ad (d.f.b.c.h.a.ek) for a non-empty unit, or with a load error.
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
        /** loaded */
        public void onAdLoaded(Object ad) {
        }

        /** failed to load */
        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
