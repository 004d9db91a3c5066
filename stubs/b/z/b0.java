// Stand-in for b.z.b0, the R8-merged class of several libraries' statics: Glide's and Play services'
// checkNotNull (A, C), ExoPlayer's checkState (E), Volley.newRequestQueue (f1) and the ads SDK's
// initialise (G0).
package b.z;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class b0 {
    public static <T> T A(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T C(T reference, String message) {
        return A(reference, message);
    }

    public static void E(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Volley.newRequestQueue(context): a started queue. */
    public static d.c.b.n f1(Context context) {
        return new d.c.b.n();
    }

    /** MobileAds.initialize(context, listener): reports complete on the main looper. */
    public static void G0(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
