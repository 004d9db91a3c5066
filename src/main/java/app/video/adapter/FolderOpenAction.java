/*
 * Runs after the interstitial shown on a folder tap is dismissed: it stores the chosen folder in
 * Activity_Video_Folder's static currentFolder and then starts Activity_Video_List. The Intent
 * carries no extras, so the folder is handed over only through that static field.
 */
package app.video.adapter;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.video.Activity_Video_Folder;
import com.belsalor.videodownloaders.activity.video.Activity_Video_List;

import app.ads.AdManager;

public class FolderOpenAction implements AdManager.AdCallback {
    public final Activity_Video_Folder activity;
    public final VideoFolder folder;

    public FolderOpenAction(Activity_Video_Folder activity, VideoFolder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onAdDismissed() {
        Activity_Video_Folder.currentFolder = folder;
        Intent intent = new Intent(activity, Activity_Video_List.class);
        activity.startActivity(intent);
    }
}
