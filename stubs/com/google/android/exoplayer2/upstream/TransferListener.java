// Stand-in for ExoPlayer TransferListener (interface).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {}
