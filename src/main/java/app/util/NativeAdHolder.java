package app.util;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the current native ad; NativeAdListener destroys the old value whenever a new one replaces
 * it.
 */
public class NativeAdHolder {

    public static NativeAdHolder instance;
    public NativeAd nativeAd;
}
