// Stand-in for ExoPlayer BandwidthMeter (interface).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {}
