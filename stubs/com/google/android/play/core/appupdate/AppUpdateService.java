// Stand-in for the Play Core update-service helper: knows the app asking.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateService {
    public final String packageName;

    public AppUpdateService(Context context) {
        packageName = context.getPackageName();
    }
}
