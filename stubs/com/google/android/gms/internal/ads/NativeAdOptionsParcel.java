// Stand-in for the Google Mobile Ads native-ad options: placeholder ads ignore them.
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean a, int b, boolean c, int d, VideoOptionsParcel video, boolean e, int f) {
    }
}
