// Stand-in for ExoPlayer Cue (d.f.b.b.p2.b_2): a listener parameter type only.
package com.google.android.exoplayer2.text;

public class Cue {}
