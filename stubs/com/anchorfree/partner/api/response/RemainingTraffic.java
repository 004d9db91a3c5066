// Stand-in for AnchorFree VPN SDK's remaining-traffic answer; the stand-in counts no traffic.
package com.anchorfree.partner.api.response;

public class RemainingTraffic {
}
