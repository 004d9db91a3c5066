// Stand-in for ExoPlayer VideoSize (d.f.b.b.u2.a0): a listener parameter type only.
package d.f.b.b.u2;

public class a0 {}
