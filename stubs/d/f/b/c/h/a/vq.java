// Stand-in for the Google Mobile Ads SDK singleton holder (d.f.b.c.h.a.vq): f.b is the client API.
package d.f.b.c.h.a;

public class vq {
    public static final vq f = new vq();
    public final tq b = new tq();
}
