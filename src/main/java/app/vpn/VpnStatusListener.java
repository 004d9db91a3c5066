package app.vpn;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import d.b.i.c6;
import d.b.l.o.n;
import d.b.l.x.s2;

public class VpnStatusListener implements d.b.l.m.a_2 {
    public final d.b.l.m.a_2 next;
    public final VPNMainActivity activity;

    public VpnStatusListener(VPNMainActivity activity, d.b.l.m.a_2 next) {
        this.activity = activity;
        this.next = next;
    }

    /**
     * When connected, looks up the current server first; otherwise passes the selected country
     * straight to next.
     */
    public void b(Object obj) {
        if (((s2) obj) == s2.CONNECTED) {
            c6.b(new ServerSelectListener(this));
        } else {
            this.next.b(this.activity.selectedCountry);
        }
    }

    public void a(n error) {
        // Errors go to next unchanged.
        this.next.a(error);
    }
}
