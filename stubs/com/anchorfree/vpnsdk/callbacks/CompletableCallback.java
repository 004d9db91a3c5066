// Stand-in for AnchorFree VPN SDK's CompletableCallback (d.b.l.m.b_2): b() when done, a(error) on failure.
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface CompletableCallback {
    void complete();

    void error(VpnException error);
}
