// Stand-in for the Google Mobile Ads internal logger (d.f.b.c.a.z.b.g1): writes to the Android log.
package d.f.b.c.a.z.b;

import android.util.Log;

public class g1 {
    public static void g(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void j(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void l(String msg, Throwable t) {
        Log.i("Ads", msg, t);
    }
}
