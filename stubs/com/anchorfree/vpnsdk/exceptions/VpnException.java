// Stand-in for AnchorFree VPN SDK's VpnException (d.b.l.o.n).
package com.anchorfree.vpnsdk.exceptions;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
