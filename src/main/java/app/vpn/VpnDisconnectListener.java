package app.vpn;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import d.b.l.o.n;

public class VpnDisconnectListener implements d.b.l.m.a_2 {
    public final VPNMainActivity activity;

    public VpnDisconnectListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n error) {
        // State is refreshed before the error is shown.
        this.activity.refreshState();
        this.activity.handleError(error);
    }

    @Override
    public void b(Object obj) {
        // Casting checks the result type; the value is not used further.
        d.b.f.c.i.d_2 result = (d.b.f.c.i.d_2) obj;
        this.activity.onVpnPrepared();
    }
}
