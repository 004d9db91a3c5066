// Stand-in for AnchorFree VPN SDK's VpnException.
package com.anchorfree.vpnsdk.exceptions;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
