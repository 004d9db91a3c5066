// Stand-in for ExoPlayer DefaultDataSourceFactory (d.f.b.b.s2.z): DisplayActivity creates one and drops it.
package com.google.android.exoplayer2.upstream;

public class DefaultDataSourceFactory {}
