// Stand-in for the Google Mobile Ads native-ad options (d.f.b.c.h.a.kx): placeholder ads ignore them.
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean a, int b, boolean c, int d, VideoOptionsParcel video, boolean e, int f) {
    }
}
