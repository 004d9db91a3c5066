/*
 * Click listener that hands a tap to the GalleryActivity's onBackPressed, so the button acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.GalleryActivity;

public class GalleryBackClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public GalleryBackClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
