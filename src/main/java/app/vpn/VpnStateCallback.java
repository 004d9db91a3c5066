/*
 * Reports how a VPN start ended to the activity behind its VpnConnectListener. On error it
 * refreshes the activity's state and shows the error. On completion it switches the UI to the
 * connected state, posts updateRunnable on the activity's handler and opens SecondActivity.
 */
package app.vpn;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.SecondActivity;
import com.belsalor.videodownloaders.vpn.UIActivity;

import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;

public class VpnStateCallback implements CompletableCallback {
    public final VpnConnectListener owner;

    public VpnStateCallback(VpnConnectListener vpnConnectListener) {
        this.owner = vpnConnectListener;
    }

    @Override
    public void error(VpnException error) {
        this.owner.activity.refreshState();
        this.owner.activity.handleError(error);
    }

    @Override
    public void complete() {
        UIActivity activity = this.owner.activity;
        activity.showConnectedState();
        // Posting queues updateRunnable on the handler instead of running it inline.
        activity.handler.post(activity.updateRunnable);
        Intent intent = new Intent(this.owner.activity, SecondActivity.class);
        this.owner.activity.startActivity(intent);
    }
}
