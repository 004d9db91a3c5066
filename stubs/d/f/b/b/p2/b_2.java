// Stand-in for ExoPlayer Cue (d.f.b.b.p2.b_2): a listener parameter type only.
package d.f.b.b.p2;

public class b_2 {}
