// Stand-in for ExoPlayer's Assertions: checkState.
package com.google.android.exoplayer2.util;

public class Assertions {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
