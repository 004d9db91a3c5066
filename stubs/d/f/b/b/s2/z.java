// Stand-in for ExoPlayer DefaultDataSourceFactory (d.f.b.b.s2.z): DisplayActivity creates one and drops it.
package d.f.b.b.s2;

public class z {}
