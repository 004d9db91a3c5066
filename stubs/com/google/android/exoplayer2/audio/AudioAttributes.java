// Stand-in for ExoPlayer AudioAttributes: a listener parameter type only.
package com.google.android.exoplayer2.audio;

public class AudioAttributes {}
