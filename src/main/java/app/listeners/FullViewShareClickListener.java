/*
 * Shares the file at the activity's current position through AppUtils.shareFile, passing true as
 * the last argument when the name contains ".mp4" and false otherwise.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.FullViewActivity;

import app.util.AppUtils;

public class FullViewShareClickListener implements View.OnClickListener {

    public final FullViewActivity activity;

    public FullViewShareClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same substring test as the play listener, so both buttons agree on which files count as
        // video.
        if (activity.imageFiles.get(activity.position).getName().contains(".mp4")) {
            AppUtils.shareFile(activity.activity, activity.imageFiles.get(activity.position).getPath(), true);
        } else {
            AppUtils.shareFile(activity.activity, activity.imageFiles.get(activity.position).getPath(), false);
        }
    }
}
