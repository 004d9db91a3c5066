package video.downloader.app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.FullViewActivity;

/** Deletes the file at the activity's current position from storage and from the pager. */
public class FullViewDeleteClickListener implements View.OnClickListener {

    public final FullViewActivity activity;

    public FullViewDeleteClickListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position = activity.position;
        activity.imageFiles.get(position).delete();
        activity.deleteImage(position);
    }
}
