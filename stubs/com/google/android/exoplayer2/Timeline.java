// Stand-in for ExoPlayer Timeline (d.f.b.b.c2): a listener parameter type only.
package com.google.android.exoplayer2;

public class Timeline {}
