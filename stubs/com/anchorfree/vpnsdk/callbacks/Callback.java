// Stand-in for AnchorFree VPN SDK's Callback<T> (d.b.l.m.a_2): b(result) on success, a(error) on failure.
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface Callback<T> {
    void success(T result);

    void failure(VpnException error);
}
