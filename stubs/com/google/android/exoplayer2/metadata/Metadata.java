// Stand-in for ExoPlayer Metadata: a listener parameter type only.
package com.google.android.exoplayer2.metadata;

public class Metadata {}
