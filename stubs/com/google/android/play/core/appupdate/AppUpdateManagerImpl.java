// Stand-in for Play Core AppUpdateManager's implementation, an app-store stand-in: it answers that no update is
// available; startUpdateFlowForResult opens the store page for a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerImpl implements AppUpdateManager {
    final AppUpdateService service;

    public AppUpdateManagerImpl(AppUpdateService service, Context context) {
        this.service = service;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfoImpl(1));
    }

    public void startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + service.packageName)), requestCode);
    }
}
