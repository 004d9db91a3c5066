// Stand-in for the Google Mobile Ads ad-loader builder: keeps the listeners; the loader it builds answers each load
// on the main looper with a placeholder native ad (NativeAdImpl) naming the unit, or an error for an empty unit.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class RemoteAdLoaderBuilder {
    final String unitId;
    NativeAdLoadedListenerWrapper loaded;
    AdListenerWrapper events;

    RemoteAdLoaderBuilder(String unitId) {
        this.unitId = unitId;
    }

    public void setNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        loaded = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        events = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public RemoteAdLoader build() throws RemoteException {
        NativeAdLoadedListenerWrapper loaded = this.loaded;
        AdListenerWrapper events = this.events;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (events != null) events.listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                return;
            }
            NativeAdImpl ad = new NativeAdImpl(unitId, events == null ? null : events.listener);
            if (loaded != null) loaded.listener.onNativeAdLoaded(ad);
            if (events != null) events.listener.onAdLoaded();
        });
    }
}
