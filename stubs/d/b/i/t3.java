// Stand-in for AnchorFree VPN SDK's VPN (d.b.i.t3): start (o) opens a session in the config's country
// (the first offered one when none is asked for) and moves the SDK's state to CONNECTED.
package d.b.i;

import com.anchorfree.sdk.SessionConfig;

import java.util.Collections;

import d.b.f.c.i.c_2;
import d.b.l.m.b_2;
import d.b.l.o.n;
import d.b.l.x.s2;

public class t3 implements k6 {
    final c6 sdk;
    /** The running session's config and server country. */
    public SessionConfig session;
    public String country;

    t3(c6 sdk) {
        this.sdk = sdk;
    }

    /** start */
    public void o(SessionConfig config, b_2 callback) {
        if (!sdk.loggedIn) { c6.post(() -> callback.a(new n("Not logged in"))); return; }
        sdk.state = s2.CONNECTING_VPN;
        c6.post(() -> {
            session = config;
            country = config.e == null || config.e.isEmpty() ? c6.COUNTRIES.get(0) : config.e;
            sdk.state = s2.CONNECTED;
            callback.b();
        });
    }

    d.b.f.c.i.b_2 credentials() {
        if (sdk.state != s2.CONNECTED) return new d.b.f.c.i.b_2("", Collections.emptyList());
        return new d.b.f.c.i.b_2(session.e, Collections.singletonList(new c_2(country, country + ".hydra." + sdk.host)));
    }
}
