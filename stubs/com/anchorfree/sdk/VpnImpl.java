// Stand-in for AnchorFree VPN SDK's VPN implementation: start opens a session in the config's country
// (the first offered one when none is asked for) and moves the SDK's state to CONNECTED.
package com.anchorfree.sdk;

import com.anchorfree.sdk.SessionConfig;

import java.util.Collections;

import com.anchorfree.sdk.SessionServer;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class VpnImpl implements VPN {
    final UnifiedSDK sdk;
    /** The running session's config and server country. */
    public SessionConfig session;
    public String country;

    VpnImpl(UnifiedSDK sdk) {
        this.sdk = sdk;
    }

    public void start(SessionConfig config, CompletableCallback callback) {
        if (!sdk.loggedIn) { UnifiedSDK.post(() -> callback.error(new VpnException("Not logged in"))); return; }
        sdk.state = VPNState.CONNECTING_VPN;
        UnifiedSDK.post(() -> {
            session = config;
            country = config.virtualLocation == null || config.virtualLocation.isEmpty() ? UnifiedSDK.COUNTRIES.get(0) : config.virtualLocation;
            sdk.state = VPNState.CONNECTED;
            callback.complete();
        });
    }

    SessionCredentials credentials() {
        if (sdk.state != VPNState.CONNECTED) return new SessionCredentials("", Collections.emptyList());
        return new SessionCredentials(session.virtualLocation, Collections.singletonList(new SessionServer(country, country + ".hydra." + sdk.host)));
    }
}
