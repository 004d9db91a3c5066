/*
 * Reacts to ExoPlayer state on the connect screen. When the player is ready it hides
 * ConnectActivity's loading bar and text and starts playback; when playback ends it opens
 * BetweenActivity. PlayerToggleRunnable attaches a new instance to each player it builds. The
 * listener holds no player itself and reads activity.player on each state change.
 */
package app.videocall.connect;

import android.content.Intent;
import android.view.View;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;
import com.belsalor.videodownloaders.activity.videocall.ConnectActivity;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.video.VideoSize;
import d.f.b.b.v0;

import java.util.List;

/**
 * Player listener for ConnectActivity. Only playback state changes are acted on.
 */
public class ConnectPlayerListener implements Player.Listener {
   /**
    * Activity whose loading views and player field are read on every state change.
    */
   public final ConnectActivity activity;

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      // With the activity's player field null, the callback does nothing.
      if (this.activity.player == null) {
         return;
      }
      // States other than ready and ended, such as idle and buffering, fall through with no
      // effect.
      if (playbackState == 3) {
         // ready: hide the loading views and start playback
         this.activity.progressBar.setVisibility(View.GONE);
         this.activity.progressText.setVisibility(View.GONE);
         // Playback starts here rather than before prepare(), so the video begins only once it can
         // actually play.
         this.activity.player.setPlayWhenReady(true);
      } else if (playbackState == 4) {
         // ended: go back to BetweenActivity
         try {
            // The catch is for Error, not Exception, so an exception from startActivity still
            // propagates.
            Intent newIntent = new Intent(this.activity, BetweenActivity.class);
            this.activity.startActivity(newIntent);
         } catch (Error e) {
         }
      }

   }

   /**
    * Built in PlayerToggleRunnable once for each newly created player.
    */
   public ConnectPlayerListener(ConnectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onMetadata(Metadata metadata) {
   }

   @Override
   public void onEvents(Player player, Player.Events events) {
   }

   @Override
   public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
   }

   @Override
   public void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   @Override
   public void E(boolean isLoading) {
   }

   @Override
   public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   @Override
   public void G(boolean playWhenReady, int playbackState) {
   }

   @Override
   public void H(boolean isLoading) {
   }

   @Override
   public void I(int value) {
   }

   @Override
   public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
   }

   @Override
   public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
   }

   @Override
   public void Z(boolean playWhenReady, int playbackState) {
   }

   @Override
   public void a() {
   }

   @Override
   public void b(boolean isLoading) {
   }

   @Override
   public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
   }

   /**
    * Both the legacy four-argument and the VideoSize forms of onVideoSizeChanged are overridden,
    * and neither does anything.
    */
   @Override
   public void onVideoSizeChanged(VideoSize videoSize) {
   }

   /**
    * clone, equals, finalize, hashCode and toString here only call the inherited versions, so they
    * behave as if not overridden.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public void d(int state) {
   }

   @Override
   public void onStaticMetadataChanged(List<Metadata> metadata) {
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public void finalize() throws Throwable {
      super.finalize();
   }

   @Override
   public void g(int value) {
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public void i(v0 value) {
   }

   @Override
   public void l(boolean shuffleModeEnabled) {
   }

   @Override
   public void o() {
   }

   @Override
   public void onMediaItemTransition(MediaItem mediaItem, int reason) {
   }

   @Override
   public void onAvailableCommandsChanged(Player.Commands availableCommands) {
   }

   @Override
   public void onCues(List<Cue> cues) {
   }

   @Override
   public String toString() {
      return super.toString();
   }

   /**
    * Like the three-argument form above, this onTimelineChanged ignores the event.
    */
   @Override
   public void onTimelineChanged(Timeline timeline, int reason) {
   }

   @Override
   public void onVolumeChanged(float audioVolume) {
   }

   @Override
   public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
   }

   @Override
   public void x(boolean value) {
   }

   @Override
   public void onSurfaceSizeChanged(int width, int height) {
   }

   /**
    * Playback errors are ignored: a failed load leaves the progress bar and text as they were and
    * shows no message.
    */
   @Override
   public void onPlayerError(PlaybackException error) {
   }
}
