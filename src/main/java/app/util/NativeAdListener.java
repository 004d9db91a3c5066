package app.util;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import d.f.b.c.a.z.b.g1;
import d.f.b.c.h.a.d90;

/**
 * Keeps at most one loaded native ad in owner and releases any ad it replaces.
 */
public class NativeAdListener implements d.f.b.c.a.c0.b_2.c_2 {

    public final NativeAdHolder owner;
    public final Activity activity;

    public NativeAdListener(NativeAdHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void a(d.f.b.c.a.c0.b_2 nativeAd) {
        Log.d("showNativeBigNoFixOne12"," native onNativeAdLoaded");
        // If the activity is gone, the new ad is released and not stored, so owner keeps its
        // previous ad.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // destroys the ad that arrived after the activity went away
            try {
                ((d90) nativeAd).a.n();
            } catch (RemoteException e) {
                g1.g("", e);
            }
            return;
        }
        d.f.b.c.a.c0.b_2 previousAd = owner.nativeAd;
        if (previousAd != null) {
            // destroys the ad that is being replaced
            try {
                ((d90) previousAd).a.n();
            } catch (RemoteException e) {
                g1.g("", e);
            }
        }
        // This ad is released in turn when a later one arrives.
        owner.nativeAd = nativeAd;
    }
}
