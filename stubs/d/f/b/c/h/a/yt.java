// Stand-in for the Google Mobile Ads fallback loader builder (d.f.b.c.h.a.yt).
package d.f.b.c.h.a;

public class yt {
}
