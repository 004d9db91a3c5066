package app.vpn;

import com.anchorfree.sdk.SessionConfig;
import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import d.b.i.c6;
import d.b.i.k6;
import d.b.i.t3;
import d.b.l.o.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class VpnConnectListener implements d.b.l.m.a_2 {
    public final VPNMainActivity activity;

    public VpnConnectListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n error) {
    }

    @Override
    public void b(Object obj) {
        // obj must be a Boolean. False does nothing, and errors are ignored.
        if (((Boolean) obj).booleanValue()) {
            // The transports offered for the session; "hydra" is also set as the default below.
            ArrayList transports = new ArrayList();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            LinkedList<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");
            k6 vpn = c6.g().f();
            SessionConfig.b_2 builder = new SessionConfig.b_2();
            builder.d_4 = "m_ui";
            builder.n.clear();
            builder.n.addAll(transports);
            // selectedCountry chooses the location of the session.
            builder.e = this.activity.selectedCountry;
            builder.h = "hydra";
            Map<String, Object> options = Collections.emptyMap();
            // traffic to these domains goes around the tunnel
            d.b.i.u6.a_2.c_2 bypassRule = new d.b.i.u6.a_2.c_2("bypass", options, bypassDomains);
            builder.b.add(bypassRule);
            // The bypass rule must be added before the build, because the config is built from the
            // builder's state.
            SessionConfig config = builder.a();
            ((t3) vpn).o(config, new VpnStateCallback(this));
        }
    }
}
