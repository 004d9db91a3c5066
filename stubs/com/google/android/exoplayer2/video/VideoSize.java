// Stand-in for ExoPlayer VideoSize (d.f.b.b.u2.a0): a listener parameter type only.
package com.google.android.exoplayer2.video;

public class VideoSize {}
