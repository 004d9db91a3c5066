/*
 * Forwards a tap on the player's orientation control to VideoPlayerActivity.toggleOrientation,
 * passing the tapped view; it keeps no state of its own.
 */
package app.video.adapter.player;

import android.view.View;

import com.belsalor.videodownloaders.activity.video.player.VideoPlayerActivity;

public class PlayerOrientationClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public PlayerOrientationClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.toggleOrientation(view);
    }
}
