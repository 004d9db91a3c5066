// Stand-in for ExoPlayer Metadata (d.f.b.b.m2.a_2): a listener parameter type only.
package d.f.b.b.m2;

public class a_2 {}
