// Stand-in for ExoPlayer BandwidthMeter (d.f.b.b.s2.e_2) (interface).
package d.f.b.b.s2;

public interface e_2 {}
