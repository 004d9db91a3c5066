// Stand-in for ExoPlayer TrackSelectionArray (d.f.b.b.q2.k_2): a listener parameter type only.
package d.f.b.b.q2;

public class k_2 {}
