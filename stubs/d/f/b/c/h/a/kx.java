// Stand-in for the Google Mobile Ads native-ad options (d.f.b.c.h.a.kx): placeholder ads ignore them.
package d.f.b.c.h.a;

public class kx {
    public kx(int version, boolean a, int b, boolean c, int d, ku video, boolean e, int f) {
    }
}
