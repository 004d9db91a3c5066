// Stand-in for AnchorFree Unified VPN SDK (d.b.i.c6): keeps, for the running app, the backend host and
// carrier id, the login, the VPN state and the VPN (t3) in memory. Every answer is posted on the main looper.
package d.b.i;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import d.b.f.c.i.e_2;
import d.b.l.m.a_2;
import d.b.l.o.n;
import d.b.l.x.s2;

public class c6 {
    /** The locations the backend offers. */
    public static final List<String> COUNTRIES = Arrays.asList("us", "de", "gb", "nl", "jp", "sg");
    static c6 sdk;
    final Context app;
    public String host;
    public String carrierId;
    boolean loggedIn;
    s2 state = s2.IDLE;
    final t3 vpn = new t3(this);
    final Backend backend = new Backend();

    c6(Context app) {
        this.app = app;
    }

    /** Initialises the SDK for the application, or gives it another host and carrier id (login and VPN are kept). */
    public static void init(Context context, String hostUrl, String carrierId) {
        Context app = context.getApplicationContext();
        if (sdk == null || sdk.app != app) sdk = new c6(app);
        sdk.host = hostUrl;
        sdk.carrierId = carrierId;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static n notReady() {
        return new n("UnifiedSDK is not initialised");
    }

    /** getInstance */
    public static c6 g() {
        if (sdk == null) throw new IllegalStateException(notReady().getMessage());
        return sdk;
    }

    /** getVpnState */
    public static void a(a_2<s2> callback) {
        c6 s = sdk;
        post(() -> { if (s == null) callback.a(notReady()); else callback.b(s.state); });
    }

    /** getStatus: the session's credentials and servers. */
    public static void b(a_2 callback) {
        c6 s = sdk;
        post(() -> { if (s == null) callback.a(notReady()); else callback.b(new v5(s.vpn.credentials())); });
    }

    /** getVPN */
    public k6 f() {
        return vpn;
    }

    /** getBackend */
    public Backend h() {
        return backend;
    }

    public class Backend {
        /** login */
        public void d(d.b.f.c.d.a_2 method, a_2<e_2> callback) {
            post(() -> {
                if (host == null || host.isEmpty()) { callback.a(new n("No backend host")); return; }
                loggedIn = true;
                callback.b(new e_2(method.type));
            });
        }

        /** isLoggedIn */
        public void b(a_2<Boolean> callback) {
            post(() -> callback.b(loggedIn));
        }

        /** remainingTraffic */
        public void f(a_2 callback) {
            post(() -> { if (loggedIn) callback.b(new d.b.f.c.i.d_2()); else callback.a(new n("Not logged in")); });
        }

        /** countries: the locations offered to a logged-in user. */
        public void c(a_2<List<String>> callback) {
            post(() -> { if (loggedIn) callback.b(new ArrayList<>(COUNTRIES)); else callback.a(new n("Not logged in")); });
        }
    }
}
