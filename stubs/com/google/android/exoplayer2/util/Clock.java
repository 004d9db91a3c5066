// Stand-in for ExoPlayer Clock.
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
