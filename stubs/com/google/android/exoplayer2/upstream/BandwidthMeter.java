// Stand-in for ExoPlayer BandwidthMeter (d.f.b.b.s2.e_2) (interface).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {}
