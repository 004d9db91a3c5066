/*
 * Plays the video chosen on the list screen in an ExoPlayer view with overlay buttons for resize
 * mode, orientation, mute and back. onCreate reads the shared Activity_Video_List.selectedVideo,
 * builds the player, finds the overlay buttons and gives each one a listener object constructed
 * with this activity, then starts playback at once from the beginning. The player is paused in
 * onPause and released in onDestroy. MyApplication.isActivityVisible is set true on resume and on
 * an orientation tap, and false on pause and when leaving through back in portrait.
 */
package com.belsalor.videodownloaders.activity.video.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.Activity_Video_List;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import app.ads.AdConfig;
import app.ads.AdManager;
import app.util.ToggleState;
import app.video.adapter.Video;
import app.video.adapter.player.PlayerBackClickListener;
import app.video.adapter.player.PlayerOrientationClickListener;
import app.video.adapter.player.PlayerResizeModeClickListener;
import app.video.adapter.player.PlayerVolumeClickListener;

import java.util.Collections;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Mute state shown by the volume button. It starts ON, which matches the player's default
     * volume of 1.
     */
    public ToggleState volumeState;
    public Video videoItem;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ImageView backButton;
    public ImageButton resizeModeButton, screenOrientationButton, moreButton, volumeButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vplayer);

        // Activity_Video_List.selectedVideo must be set before this activity starts. Its filePath
        // field is parsed as the media location further down.
        videoItem = Activity_Video_List.selectedVideo;
        backButton = findViewById(R.id.iv_back);

        // This does what Builder.build() does: it asserts the builder has not been used, marks it
        // used, and passes it to the player constructor. A second build from this builder fails
        // the assertion.
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(getBaseContext());
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;

        player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.playerView);
        playerView.setPlayer(player);

        try {
            // getRootView climbs to the top of the view hierarchy, so the ids can be found
            // anywhere in the window, including in the player's control layout.
            View overlayLayout = playerView.getOverlayFrameLayout().getRootView();
            resizeModeButton = overlayLayout.findViewById(R.id.btnResizeMode);
            screenOrientationButton = overlayLayout.findViewById(R.id.btnScreenOrientation);
            moreButton = overlayLayout.findViewById(R.id.btnMore);
            volumeButton = overlayLayout.findViewById(R.id.btnVolumeControl);
        } catch (NullPointerException exception) {
            exception.getMessage();
        }

        volumeState = ToggleState.ON;

        resizeModeButton.setOnClickListener(new PlayerResizeModeClickListener(this));
        screenOrientationButton.setOnClickListener(new PlayerOrientationClickListener(this));

        volumeButton.setOnClickListener(new PlayerVolumeClickListener(this));
        backButton.setOnClickListener(new PlayerBackClickListener(this));

        // The filePath field is the playback URI.
        Uri videoUri = Uri.parse(videoItem.filePath);

        // The list holds one item. Passing true resets the position, seekTo(0, 0) selects item 0
        // at 0 ms, and prepare starts loading. Because playWhenReady is already true, playback
        // begins as soon as enough is buffered.
        player.setMediaItems(Collections.singletonList(MediaItem.fromUri(videoUri)), true);
        player.setPlayWhenReady(true);
        player.seekTo(0, 0);
        player.prepare();
    }

    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }

        super.onDestroy();
    }

    /**
     * The player is only paused here, not released. onResume does not set playWhenReady back to
     * true, so on return the video stays paused until it is played again.
     */
    public void onPause() {
        if (this.player != null && this.player.getPlayWhenReady()) {
            this.player.setPlayWhenReady(false);
        }

        MyApplication.isActivityVisible = false;
        super.onPause();
    }

    /**
     * Zoom switches to fit, and any other mode, fit included, switches to zoom. The icon is then
     * chosen from the new mode: the exit-fullscreen icon while zoomed and the fullscreen icon
     * otherwise.
     */
    public void toggleResizeMode(View view) {
        playerView.setResizeMode(playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ?
                AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        resizeModeButton.setImageDrawable(ResourcesCompat.getDrawable(getBaseContext().getResources(),
                playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ?
                        R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen, null));
    }

    public void toggleOrientation(View view) {
        MyApplication.isActivityVisible = true;
        // Any requested orientation other than landscape, including the unspecified default, goes
        // to landscape. So the first tap switches to landscape.
        setRequestedOrientation(getRequestedOrientation() != ActivityInfo
                .SCREEN_ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Flips the state and sets volume 0 for OFF or 1 for ON. The null checks cover calls made
     * after onDestroy has released and cleared the player, or when the button was not found.
     */
    public void toggleVolume(View view) {
        volumeState = volumeState == ToggleState.OFF ? ToggleState.ON : ToggleState.OFF;

        if (player != null)
            player.setVolume(volumeState == ToggleState.OFF ? 0 : 1);

        if (volumeButton != null)
            volumeButton.setImageResource(volumeState == ToggleState.OFF ? R.drawable.ic_volume_off :
                    R.drawable.ic_volume_on);
    }

    /**
     * A result for request 222 with RESULT_OK closes this player as well. Any other code or result
     * is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public void onBackPressed() {
        // In landscape, back first returns to portrait. In portrait, back shows the back ad and
        // finishes only once the ad completes.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            MyApplication.isActivityVisible = false;
            AdManager.getInstance().showAd(this, AdConfig.backPressAd, new AdManager.AdCallback() {
                @Override
                public void onAdDismissed() {
                    finish();
                }
            });
        }
    }

    /**
     * Marks the app as visible again each time this screen returns to the foreground.
     */
    public void onResume() {
        MyApplication.isActivityVisible = true;
        super.onResume();
    }
}
