// Stand-in for Play Core AppUpdateManager (d.f.b.e.a.a.b_2); the app-store stand-in is d_2.
package com.google.android.play.core.appupdate;

public interface AppUpdateManager {
}
