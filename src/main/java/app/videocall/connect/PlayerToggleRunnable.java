/*
 * Switches ConnectActivity between two layouts each time it runs, choosing by whether
 * localViewContainer is visible. From the local layout it moves the camera preview into the remote
 * container and shows the player with its loading views. It then starts a new ExoPlayer on a
 * random URL from SerializableCache.cachedItems. Otherwise it shows the local container with the
 * preview and status text and hides the player. ConnectPlayerListener, attached to each new
 * player, hides the loading views once the video is ready.
 */
package app.videocall.connect;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.util.Assertions;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.videocall.ConnectActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import app.util.SerializableCache;

import java.util.Collections;
import java.util.Random;

public final class PlayerToggleRunnable implements Runnable {
    public final ConnectActivity activity;

    @Override
    public final void run() {
        // A view can have only one parent, so the camera preview is detached from both containers
        // before it is added to one of them.
        this.activity.localViewContainer.removeView(this.activity.cameraPreview);
        this.activity.remoteViewContainer.removeView(this.activity.cameraPreview);
        // A visible local container means the screen is in local mode, so this run switches to the
        // player.
        if (this.activity.localViewContainer.getVisibility() == View.VISIBLE) {
            this.activity.localViewContainer.setVisibility(View.GONE);
            this.activity.videoPlayer.setVisibility(View.VISIBLE);
            this.activity.remoteViewContainer.setVisibility(View.VISIBLE);
            this.activity.statusText.setVisibility(View.GONE);
            this.activity.remoteViewContainer.addView(this.activity.cameraPreview);
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.progressText.setVisibility(View.VISIBLE);
            this.activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());

            this.activity.videoPlayer.setVisibility(View.VISIBLE);
            // Any exception while building or preparing the player is only printed, which leaves
            // the loading views showing.
            try {
                ((LinearLayout) this.activity.findViewById(R.id.frameLayout1)).setVisibility(View.VISIBLE);

                // A new player is built and attached on every switch to the video view. The one
                // before it is released first.
                if (this.activity.player != null) {
                    this.activity.player.release();
                }
                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.activity);
                // These lines reproduce SimpleExoPlayer.Builder.build(): a builder may build once,
                // and checkState throws IllegalStateException on a second build.
                Assertions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                this.activity.player = new SimpleExoPlayer(builder);
                this.activity.videoPlayer.setPlayer(this.activity.player);
                SimpleExoPlayer player = this.activity.player;

                // play a random video from the cached list
                Random randomGenerator = new Random();
                // With 5 cached URLs, randomInt is 0 to 4. An empty list makes nextInt throw
                // IllegalArgumentException and a null list throws NullPointerException; both end
                // in the catch below.
                int randomInt = randomGenerator.nextInt(SerializableCache.cachedItems.size());
                Uri uri = Uri.parse(SerializableCache.cachedItems.get(randomInt));
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.uri = uri;

                MediaItem mediaItem = mediaItemBuilder.build();
                // Passing true resets the playback position to the start of the new item.
                player.setMediaItems(Collections.singletonList(mediaItem), true);
                this.activity.videoPlayer.setResizeMode(3);
                SimpleExoPlayer currentPlayer = this.activity.player;
                // verifyApplicationThread requires this runnable to run on the player's
                // application thread.
                currentPlayer.verifyApplicationThread();
                currentPlayer.videoScalingMode = 2;
                currentPlayer.sendRendererMessage(2, 4, 2);
                // Needed because playWhenReady is never set here: the listener starts playback
                // once the player reports ready.
                this.activity.player.addListener(new ConnectPlayerListener(this.activity));
                // prepare() comes last, after the media, scaling and listener are set, so the
                // listener sees the first state changes.
                this.activity.player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.activity.localViewContainer.setVisibility(View.VISIBLE);
            this.activity.videoPlayer.setVisibility(View.GONE);
            this.activity.remoteViewContainer.setVisibility(View.GONE);
            this.activity.statusText.setVisibility(View.VISIBLE);
            // Adding to the local container works only because the preview was removed from both
            // containers at the top.
            this.activity.localViewContainer.addView(this.activity.cameraPreview);
        }

    }

    public PlayerToggleRunnable(ConnectActivity activity) {
        this.activity = activity;
    }
}
