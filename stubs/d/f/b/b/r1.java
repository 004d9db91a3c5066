// Stand-in for ExoPlayer's Player interface (d.f.b.b.r1) with its nested Commands (b_2), Events (d_2),
// Listener (e_2) and PositionInfo (f_2). Every listener callback has an empty default body.
package d.f.b.b;

import java.util.List;

public interface r1 {
    class b_2 {}
    class d_2 {}
    class f_2 {}

    interface e_2 {
        /** Playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void Y(int state) {}
        default void A(d.f.b.b.m2.a_2 metadata) {}
        default void B(r1 player, d_2 events) {}
        default void C(d.f.b.b.i2.a_2 attributes) {}
        default void D(int volume, boolean muted) {}
        default void E(boolean b) {}
        default void F(f_2 oldPosition, f_2 newPosition, int reason) {}
        default void G(boolean playWhenReady, int state) {}
        default void H(boolean b) {}
        default void I(int i) {}
        default void J(int width, int height, int rotation, float ratio) {}
        default void K(c2 timeline, Object manifest, int reason) {}
        default void Z(boolean playWhenReady, int reason) {}
        default void a() {}
        default void b(boolean b) {}
        default void b0(d.f.b.b.o2.w0 groups, d.f.b.b.q2.k_2 selections) {}
        default void c(d.f.b.b.u2.a0 size) {}
        default void d(int i) {}
        default void e(List<d.f.b.b.m2.a_2> metadata) {}
        default void g(int i) {}
        default void i(v0 info) {}
        default void l(boolean b) {}
        default void o() {}
        default void q(g1 item, int reason) {}
        default void s(b_2 commands) {}
        default void t(List<d.f.b.b.p2.b_2> cues) {}
        default void u(c2 timeline, int reason) {}
        default void v(float volume) {}
        default void w(h1 metadata) {}
        default void x(boolean b) {}
        default void y(int width, int height) {}
        default void z(p1 error) {}
    }
}
