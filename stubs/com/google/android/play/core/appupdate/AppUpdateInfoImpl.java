// Stand-in for Play Core AppUpdateInfo's implementation: updateAvailability is 1 (none) or 2 (available).
package com.google.android.play.core.appupdate;

public class AppUpdateInfoImpl extends AppUpdateInfo {
    public final int updateAvailability;

    public AppUpdateInfoImpl(int availability) {
        updateAvailability = availability;
    }

    @Override
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateAvailability == 2;
    }
}
