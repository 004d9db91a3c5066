// Stand-in for ExoPlayer TrackSelectionArray (d.f.b.b.q2.k_2): a listener parameter type only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {}
