/*
 * Handles the login-check result: true opens the server list screen for a result under request
 * code 3000, and false shows a "Login please" toast. A failure is ignored.
 */
package app.vpn;

import android.content.Intent;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;
import com.belsalor.videodownloaders.vpn.VPN_ServerActivity;

import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.callbacks.Callback;

public class VpnLoginListener implements Callback {
    public final VPNMainActivity activity;

    public VpnLoginListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failure(VpnException error) {
    }

    @Override
    public void success(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.activity.startActivityForResult(new Intent(this.activity, VPN_ServerActivity.class), 3000);
        } else {
            this.activity.showToast("Login please");
        }
    }
}
