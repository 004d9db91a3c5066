// Stand-in for the Google Mobile Ads video options parcel (d.f.b.c.h.a.ku).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {
    }
}
