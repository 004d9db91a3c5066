// Stand-in for ExoPlayer DefaultDataSourceFactory: DisplayActivity creates one and drops it.
package com.google.android.exoplayer2.upstream;

public class DefaultDataSourceFactory {}
