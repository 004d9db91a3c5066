// Stand-in for AnchorFree VPN SDK's Callback<T>.
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface Callback<T> {
    void success(T result);

    void failure(VpnException error);
}
