// Stand-in for Google Mobile Ads InitializationStatus (d.f.b.c.a.y.b_2).
package d.f.b.c.a.y;

public class b_2 {
}
