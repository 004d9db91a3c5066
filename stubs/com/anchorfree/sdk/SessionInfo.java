// Stand-in for AnchorFree VPN SDK's session info, the answer of UnifiedSDK.getStatus: the session's credentials.
package com.anchorfree.sdk;

import com.anchorfree.sdk.SessionCredentials;

public class SessionInfo {
    public final SessionCredentials credentials;

    public SessionInfo(SessionCredentials credentials) {
        this.credentials = credentials;
    }
}
