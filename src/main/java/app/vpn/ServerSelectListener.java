/*
 * Handles the session status fetched while the VPN is connected and passes a location string to
 * the parent VpnStatusListener's next callback. On success it records the first server's country
 * on the activity and passes the session's country, else the first server's address. On failure it
 * passes the activity's selected country. Either way next receives success, never failure.
 */
package app.vpn;

import android.text.TextUtils;

import com.anchorfree.sdk.SessionInfo;
import com.anchorfree.sdk.SessionCredentials;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.callbacks.Callback;

public class ServerSelectListener implements Callback {

    public final VpnStatusListener parent;

    public ServerSelectListener(VpnStatusListener vpnStatusListener) {
        this.parent = vpnStatusListener;
    }

    public void failure(VpnException error) {
        // The status error is dropped, and the flow continues with the user's chosen country.
        this.parent.next.success(this.parent.activity.selectedCountry);
    }

    public void success(Object obj) {
        SessionInfo result = (SessionInfo) obj;
        // Only a non-empty list gives the server's country.
        if (result.credentials != null && result.credentials.getServers() != null && result.credentials.getServers().size() > 0) {
            // serverCountry keeps its old value when the session lists no servers.
            this.parent.activity.serverCountry = result.credentials.getServers().get(0).country;
        }
        Callback callback = this.parent.next;
        SessionCredentials info = result.credentials;
        // Prefers info.country, then the first server's address, else an empty string, so next
        // always receives a non-null string.
        String str = "";
        if (info != null) {
            // TextUtils.isEmpty treats null and "" alike, so an empty country falls through to the
            // server address.
            if (!TextUtils.isEmpty(info.country)) {
                str = info.country;
                if (str == null) {
                    str = "";
                }
            } else if (!(info.getServers() == null || info.getServers().size() <= 0)) {
                str = info.getServers().get(0).address;
                if (str == null) {
                    str = "";
                }
            }
        }
        callback.success(str);
    }
}
