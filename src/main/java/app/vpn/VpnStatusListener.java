/*
 * First step of a status check. If the VPN reports CONNECTED, it fetches the session status
 * through a ServerSelectListener, which later calls next. Otherwise it calls next at once with the
 * activity's selected country. Failures go straight to next.
 */
package app.vpn;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class VpnStatusListener implements Callback {
    /**
     * Receives the final location string; ServerSelectListener reaches both next and activity
     * through this object.
     */
    public final Callback next;
    public final VPNMainActivity activity;

    public VpnStatusListener(VPNMainActivity activity, Callback next) {
        this.activity = activity;
        this.next = next;
    }

    public void success(Object obj) {
        if (((VPNState) obj) == VPNState.CONNECTED) {
            UnifiedSDK.getStatus(new ServerSelectListener(this));
        } else {
            this.next.success(this.activity.selectedCountry);
        }
    }

    public void failure(VpnException error) {
        this.next.failure(error);
    }
}
