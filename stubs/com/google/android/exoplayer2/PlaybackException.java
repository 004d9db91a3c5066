// Stand-in for ExoPlayer PlaybackException: a listener parameter type only.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {}
