// Stand-in for ExoPlayer MediaMetadata (d.f.b.b.h1): a listener parameter type only.
package d.f.b.b;

public class h1 {}
