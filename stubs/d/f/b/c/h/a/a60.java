// Stand-in for the Google Mobile Ads mediation adapter creator (d.f.b.c.h.a.a60): no mediation here.
package d.f.b.c.h.a;

public class a60 {
}
