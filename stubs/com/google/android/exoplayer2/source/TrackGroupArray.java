// Stand-in for ExoPlayer TrackGroupArray (d.f.b.b.o2.w0): a listener parameter type only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {}
