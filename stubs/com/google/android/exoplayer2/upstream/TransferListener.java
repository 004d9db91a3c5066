// Stand-in for ExoPlayer TransferListener (d.f.b.b.s2.h0) (interface).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {}
