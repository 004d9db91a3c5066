// Stand-in for the Play Core update-service helper (d.f.b.e.a.a.h_2): knows the app asking.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateService {
    public final String packageName;

    public AppUpdateService(Context context) {
        packageName = context.getPackageName();
    }
}
