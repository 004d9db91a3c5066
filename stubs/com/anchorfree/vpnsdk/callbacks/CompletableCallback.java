// Stand-in for AnchorFree VPN SDK's CompletableCallback.
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface CompletableCallback {
    void complete();

    void error(VpnException error);
}
