// Stand-in for ExoPlayer's ExoPlayer interface (d.f.b.b.l0): r() answers whether playback is on.
package d.f.b.b;

public interface l0 extends r1 {
    boolean r();
}
