// Stand-in for ExoPlayer DefaultTrackSelector: DisplayActivity creates one and drops it.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {}
