// Stand-in for Play Core AppUpdateManager; the app-store stand-in is AppUpdateManagerImpl.
package com.google.android.play.core.appupdate;

public interface AppUpdateManager {
}
