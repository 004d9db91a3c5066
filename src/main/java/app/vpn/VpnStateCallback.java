package app.vpn;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.SecondActivity;
import com.belsalor.videodownloaders.vpn.UIActivity;

import d.b.l.o.n;

public class VpnStateCallback implements d.b.l.m.b_2 {
    public final VpnConnectListener owner;

    public VpnStateCallback(VpnConnectListener vpnConnectListener) {
        this.owner = vpnConnectListener;
    }

    @Override
    public void a(n error) {
        // State is refreshed before the error is shown.
        this.owner.activity.refreshState();
        this.owner.activity.handleError(error);
    }

    @Override
    public void b() {
        UIActivity activity = this.owner.activity;
        activity.showConnectedState();
        activity.handler.post(activity.updateRunnable);
        Intent intent = new Intent(this.owner.activity, SecondActivity.class);
        this.owner.activity.startActivity(intent);
    }
}
