// Stand-in for ExoPlayer Timeline (d.f.b.b.c2): a listener parameter type only.
package d.f.b.b;

public class c2 {}
