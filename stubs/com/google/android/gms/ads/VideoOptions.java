// Stand-in for Google Mobile Ads VideoOptions and its Builder.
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
