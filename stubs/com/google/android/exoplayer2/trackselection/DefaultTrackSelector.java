// Stand-in for ExoPlayer DefaultTrackSelector (d.f.b.b.q2.f_2): DisplayActivity creates one and drops it.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {}
