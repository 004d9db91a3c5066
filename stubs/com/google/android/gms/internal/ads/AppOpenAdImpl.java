// Stand-in for the Google Mobile Ads AppOpenAd implementation: a placeholder ad for its unit; showing it
// (remoteAd.show) reports shown, then dismissed, to the callback kept in callbackHolder (posted on the main looper).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AppOpenAdImpl extends AppOpenAd {
    public final RemoteAppOpenAd remoteAd = new RemoteAppOpenAd();
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final String unitId;

    public AppOpenAdImpl(String unitId) {
        this.unitId = unitId;
    }

    public static class CallbackHolder {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public static class RemoteAppOpenAd {
        public void show(ObjectWrapper<?> activity, CallbackHolder holder) throws android.os.RemoteException {
            Activity shownOn = (Activity) activity.wrapped;
            FullScreenContentCallback l = holder.fullScreenContentCallback;
            if (l == null) return;
            Handler main = new Handler(Looper.getMainLooper());
            if (shownOn.isFinishing() || shownOn.isDestroyed()) {
                main.post(() -> l.onAdFailedToShowFullScreenContent(new LoadAdError("The activity is gone")));
                return;
            }
            main.post(l::onAdShowedFullScreenContent);
            main.post(l::onAdDismissedFullScreenContent);
        }
    }
}
