// Stand-in for ExoPlayer's ExoPlayer interface: getPlayWhenReady answers whether playback is on.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
    boolean getPlayWhenReady();
}
