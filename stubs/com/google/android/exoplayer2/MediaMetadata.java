// Stand-in for ExoPlayer MediaMetadata (d.f.b.b.h1): a listener parameter type only.
package com.google.android.exoplayer2;

public class MediaMetadata {}
