// Stand-in for ExoPlayer AudioAttributes (d.f.b.b.i2.a_2): a listener parameter type only.
package com.google.android.exoplayer2.audio;

public class AudioAttributes {}
