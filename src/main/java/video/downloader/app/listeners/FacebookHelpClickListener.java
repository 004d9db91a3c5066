/*
 * A click listener holding the Facebook activity. It only ever sets the how-to container visible
 * and never hides it.
 */
package video.downloader.app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.FacebookActivity;

/**
 * Shows the how-to panel again.
 */
public class FacebookHelpClickListener implements View.OnClickListener {

    public final FacebookActivity activity;

    public FacebookHelpClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
