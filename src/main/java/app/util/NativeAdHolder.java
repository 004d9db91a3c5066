package app.util;

public class NativeAdHolder {

    public static NativeAdHolder instance;
    /**
     * Null until a load succeeds; NativeAdListener replaces it on each later load.
     */
    public d.f.b.c.a.c0.b_2 nativeAd;
}
