// Stand-in for AnchorFree Unified VPN SDK: keeps, for the running app, the backend host and carrier id, the
// login, the VPN state and the VPN (VpnImpl) in memory. Every answer is posted on the main looper.
package com.anchorfree.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.anchorfree.partner.api.response.User;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.RemainingTraffic;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class UnifiedSDK {
    /** The locations the backend offers. */
    public static final List<String> COUNTRIES = Arrays.asList("us", "de", "gb", "nl", "jp", "sg");
    static UnifiedSDK sdk;
    final Context app;
    public String host;
    public String carrierId;
    boolean loggedIn;
    VPNState state = VPNState.IDLE;
    final VpnImpl vpn = new VpnImpl(this);
    final Backend backend = new Backend();

    UnifiedSDK(Context app) {
        this.app = app;
    }

    /** Initialises the SDK for the application, or gives it another host and carrier id (login and VPN are kept). */
    public static void init(Context context, String hostUrl, String carrierId) {
        Context app = context.getApplicationContext();
        if (sdk == null || sdk.app != app) sdk = new UnifiedSDK(app);
        sdk.host = hostUrl;
        sdk.carrierId = carrierId;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static VpnException notReady() {
        return new VpnException("UnifiedSDK is not initialised");
    }

    public static UnifiedSDK getInstance() {
        if (sdk == null) throw new IllegalStateException(notReady().getMessage());
        return sdk;
    }

    public static void getVpnState(Callback<VPNState> callback) {
        UnifiedSDK s = sdk;
        post(() -> { if (s == null) callback.failure(notReady()); else callback.success(s.state); });
    }

    /** getStatus: the session's credentials and servers. */
    public static void getStatus(Callback callback) {
        UnifiedSDK s = sdk;
        post(() -> { if (s == null) callback.failure(notReady()); else callback.success(new SessionInfo(s.vpn.credentials())); });
    }

    public VPN getVPN() {
        return vpn;
    }

    public Backend getBackend() {
        return backend;
    }

    public class Backend {
        public void login(AuthMethod method, Callback<User> callback) {
            post(() -> {
                if (host == null || host.isEmpty()) { callback.failure(new VpnException("No backend host")); return; }
                loggedIn = true;
                callback.success(new User(method.type));
            });
        }

        public void isLoggedIn(Callback<Boolean> callback) {
            post(() -> callback.success(loggedIn));
        }

        public void remainingTraffic(Callback callback) {
            post(() -> { if (loggedIn) callback.success(new RemainingTraffic()); else callback.failure(new VpnException("Not logged in")); });
        }

        /** countries: the locations offered to a logged-in user. */
        public void countries(Callback<List<String>> callback) {
            post(() -> { if (loggedIn) callback.success(new ArrayList<>(COUNTRIES)); else callback.failure(new VpnException("Not logged in")); });
        }
    }
}
