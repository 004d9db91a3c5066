// Stand-in for AnchorFree VPN SDK's session info (d.b.i.v5), the answer of c6.b: d_4 the session's credentials.
package com.anchorfree.sdk;

import com.anchorfree.sdk.SessionCredentials;

public class SessionInfo {
    public final SessionCredentials credentials;

    public SessionInfo(SessionCredentials credentials) {
        this.credentials = credentials;
    }
}
