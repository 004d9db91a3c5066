/*
 * Receives loaded native ads and stores each in a NativeAdHolder, destroying the ad it replaces so
 * the holder keeps one at a time. If the activity is destroyed, finishing or changing
 * configuration when an ad arrives, that ad is destroyed instead and the holder keeps its previous
 * ad.
 */
package app.util;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.internal.util.AdsLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdHolder owner;
    public final Activity activity;

    public NativeAdListener(NativeAdHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("showNativeBigNoFixOne12"," native onNativeAdLoaded");
        // A rotation counts as going away too, so an ad that arrives mid-rotation is discarded.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // destroys the ad that arrived after the activity went away
            try {
                ((NativeAdImpl) nativeAd).remoteAd.destroy();
            } catch (RemoteException e) {
                // The failure is only logged, and the ad is still not stored.
                AdsLogger.error("", e);
            }
            return;
        }
        NativeAd previousAd = owner.nativeAd;
        if (previousAd != null) {
            // destroys the ad that is being replaced
            try {
                ((NativeAdImpl) previousAd).remoteAd.destroy();
            } catch (RemoteException e) {
                AdsLogger.error("", e);
            }
        }
        // The new ad is stored even if destroying the previous one failed.
        owner.nativeAd = nativeAd;
    }
}
