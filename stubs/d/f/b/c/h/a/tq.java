// Stand-in for the Google Mobile Ads client-API broker (d.f.b.c.h.a.tq).
package d.f.b.c.h.a;

public class tq {
}
