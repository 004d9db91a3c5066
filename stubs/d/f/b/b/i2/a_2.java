// Stand-in for ExoPlayer AudioAttributes (d.f.b.b.i2.a_2): a listener parameter type only.
package d.f.b.b.i2;

public class a_2 {}
