// Stand-in for ExoPlayer Cue: a listener parameter type only.
package com.google.android.exoplayer2.text;

public class Cue {}
