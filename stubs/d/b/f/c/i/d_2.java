// Stand-in for AnchorFree VPN SDK's remaining-traffic answer (d.b.f.c.i.d_2); the stand-in counts no traffic.
package d.b.f.c.i;

public class d_2 {
}
