// Stand-in for the Google Mobile Ads internal logger: writes to the Android log.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class AdsLogger {
    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void info(String msg, Throwable t) {
        Log.i("Ads", msg, t);
    }
}
