// Stand-in for ExoPlayer TrackGroupArray: a listener parameter type only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {}
