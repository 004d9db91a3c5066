// Stand-in for ExoPlayer DefaultTrackSelector (d.f.b.b.q2.f_2): DisplayActivity creates one and drops it.
package d.f.b.b.q2;

public class f_2 {}
