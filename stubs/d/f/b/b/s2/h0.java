// Stand-in for ExoPlayer TransferListener (d.f.b.b.s2.h0) (interface).
package d.f.b.b.s2;

public interface h0 {}
