// Stand-in for ExoPlayer MediaMetadata: a listener parameter type only.
package com.google.android.exoplayer2;

public class MediaMetadata {}
