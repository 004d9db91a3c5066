// Stand-in for ExoPlayer Metadata (d.f.b.b.m2.a_2): a listener parameter type only.
package com.google.android.exoplayer2.metadata;

public class Metadata {}
