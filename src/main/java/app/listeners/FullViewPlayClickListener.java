/*
 * Opens the file at the activity's current position when tapped: a name containing ".mp4" goes to
 * AppUtils.playVideo, any other name goes to AppUtils.openImage, and both get the file path.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.belsalor.videodownloaders.activity.FullViewActivity;

import app.util.AppUtils;

public class FullViewPlayClickListener implements View.OnClickListener {

    public final FullViewActivity activity;

    public FullViewPlayClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This is a substring test, so a name like "a.mp4.jpg" also counts as video; position must
        // be a valid index into imageFiles or get throws.
        if (activity.imageFiles.get(activity.position).getName().contains(".mp4")) {
            Log.d("SSSSS", "onClick: " + activity.imageFiles.get(activity.position) + "");
            AppUtils.playVideo(activity.activity, activity.imageFiles.get(activity.position).getPath());
        } else {
            AppUtils.openImage(activity.activity, activity.imageFiles.get(activity.position).getPath());
        }
    }
}
