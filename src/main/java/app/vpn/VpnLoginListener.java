package app.vpn;

import android.content.Intent;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;
import com.belsalor.videodownloaders.vpn.VPN_ServerActivity;

import d.b.l.o.n;

public class VpnLoginListener implements d.b.l.m.a_2 {
    public final VPNMainActivity activity;

    public VpnLoginListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n error) {
    }

    @Override
    public void b(Object obj) {
        // Request code 3000 must match the one checked when the result comes back.
        if (((Boolean) obj).booleanValue()) {
            this.activity.startActivityForResult(new Intent(this.activity, VPN_ServerActivity.class), 3000);
        } else {
            // False means no login, so the server list is not opened.
            this.activity.showToast("Login please");
        }
    }
}
