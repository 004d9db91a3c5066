// Stand-in for ExoPlayer VideoSize: a listener parameter type only.
package com.google.android.exoplayer2.video;

public class VideoSize {}
