/*
 * When the incoming result is true, builds a session config and starts the VPN, reporting the
 * outcome to a VpnStateCallback. The session uses the activity's selectedCountry as its virtual
 * location, hydra as the main transport with OpenVPN TCP and UDP as fallbacks, and a bypass rule
 * for two domain patterns. A false result or a failure does nothing.
 */
package app.vpn;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.TrafficRules;
import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.VPN;
import com.anchorfree.sdk.VpnImpl;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.callbacks.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class VpnConnectListener implements Callback {
    public final VPNMainActivity activity;

    public VpnConnectListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failure(VpnException error) {
    }

    @Override
    public void success(Object obj) {
        // Unboxes the result, which throws if it is null or not a Boolean.
        if (((Boolean) obj).booleanValue()) {
            ArrayList transports = new ArrayList();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            LinkedList<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");
            VPN vpn = UnifiedSDK.getInstance().getVPN();
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.reason = "m_ui";
            // Clearing first makes the fallback list exactly these three transports rather than an
            // addition to any existing entries.
            builder.transportFallback.clear();
            builder.transportFallback.addAll(transports);
            builder.virtualLocation = this.activity.selectedCountry;
            builder.transport = "hydra";
            // The bypass rule gets no extra options.
            Map<String, Object> options = Collections.emptyMap();
            // traffic to these domains goes around the tunnel
            TrafficRules.DomainRule bypassRule = new TrafficRules.DomainRule("bypass", options, bypassDomains);
            builder.trafficRules.add(bypassRule);
            // The started session reports back through VpnStateCallback, which updates the
            // activity on completion or error.
            SessionConfig config = builder.build();
            ((VpnImpl) vpn).start(config, new VpnStateCallback(this));
        }
    }
}
