// Stand-in for ExoPlayer Clock (d.f.b.b.t2.g_2): a is the default clock.
package d.f.b.b.t2;

public class g_2 {
    public static final g_2 a = new g_2();
}
