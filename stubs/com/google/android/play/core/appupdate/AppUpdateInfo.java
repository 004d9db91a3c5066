// Stand-in for Play Core AppUpdateInfo (d.f.b.e.a.a.a_2): c(type) = isUpdateTypeAllowed.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
    public abstract boolean isUpdateTypeAllowed(int updateType);
}
