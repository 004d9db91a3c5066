/*
 * Callback for a remaining-traffic query. On success it tells the activity the VPN is prepared. On
 * failure it refreshes the activity's state first and then passes the error to the activity's
 * error handler.
 */
package app.vpn;

import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.partner.api.response.RemainingTraffic;
import com.anchorfree.vpnsdk.callbacks.Callback;

public class RemainingTrafficListener implements Callback {
    public final VPNMainActivity activity;

    public RemainingTrafficListener(VPNMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failure(VpnException error) {
        this.activity.refreshState();
        this.activity.handleError(error);
    }

    @Override
    public void success(Object obj) {
        RemainingTraffic result = (RemainingTraffic) obj;
        this.activity.onVpnPrepared();
    }
}
