// Stand-in for ExoPlayer PlaybackException (d.f.b.b.p1): a listener parameter type only.
package d.f.b.b;

public class p1 extends Exception {}
