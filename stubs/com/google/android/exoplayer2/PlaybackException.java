// Stand-in for ExoPlayer PlaybackException (d.f.b.b.p1): a listener parameter type only.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {}
