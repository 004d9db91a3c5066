// Stand-in for AnchorFree VPN SDK's remaining-traffic answer (d.b.f.c.i.d_2); the stand-in counts no traffic.
package com.anchorfree.partner.api.response;

public class RemainingTraffic {
}
