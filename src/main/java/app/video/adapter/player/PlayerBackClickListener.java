/*
 * Forwards a tap on the player's back control to the activity's onBackPressed, so it acts like the
 * system back button.
 */
package app.video.adapter.player;

import android.view.View;

import com.belsalor.videodownloaders.activity.video.player.VideoPlayerActivity;

public class PlayerBackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public PlayerBackClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
