// Stand-in for Play Core AppUpdateInfo.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
    public abstract boolean isUpdateTypeAllowed(int updateType);
}
