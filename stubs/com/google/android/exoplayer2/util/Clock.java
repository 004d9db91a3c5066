// Stand-in for ExoPlayer Clock (d.f.b.b.t2.g_2): a is the default clock.
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
