// Stand-in for Google Mobile Ads VideoOptions (d.f.b.c.a.s) and its Builder (a_2; a = start muted).
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted;
    }
}
