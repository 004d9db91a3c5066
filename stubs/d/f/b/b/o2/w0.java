// Stand-in for ExoPlayer TrackGroupArray (d.f.b.b.o2.w0): a listener parameter type only.
package d.f.b.b.o2;

public class w0 {}
