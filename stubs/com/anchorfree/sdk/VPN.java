// Stand-in for AnchorFree VPN SDK's VPN interface (d.b.i.k6), returned by c6.g().f().
package com.anchorfree.sdk;

public interface VPN {
}
