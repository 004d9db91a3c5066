// Stand-in for ExoPlayer's Player interface with its nested Commands, Events, Listener and PositionInfo.
// Every listener callback has an empty default body. The callbacks still named by letters share their
// parameter types with other callbacks, and nothing in the code tells which each of them is.
package com.google.android.exoplayer2;

import java.util.List;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import d.f.b.b.v0;

public interface Player {
    class Commands {}
    class Events {}
    class PositionInfo {}

    interface Listener {
        /** Playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void onPlaybackStateChanged(int state) {}
        default void onMetadata(Metadata metadata) {}
        default void onEvents(Player player, Events events) {}
        default void onAudioAttributesChanged(AudioAttributes attributes) {}
        default void onDeviceVolumeChanged(int volume, boolean muted) {}
        default void E(boolean b) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void G(boolean playWhenReady, int state) {}
        default void H(boolean b) {}
        default void I(int i) {}
        default void onVideoSizeChanged(int width, int height, int rotation, float ratio) {}
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}
        default void Z(boolean playWhenReady, int reason) {}
        default void a() {}
        default void b(boolean b) {}
        default void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {}
        default void onVideoSizeChanged(VideoSize size) {}
        default void d(int i) {}
        default void onStaticMetadataChanged(List<Metadata> metadata) {}
        default void g(int i) {}
        default void i(v0 info) {}
        default void l(boolean b) {}
        default void o() {}
        default void onMediaItemTransition(MediaItem item, int reason) {}
        default void onAvailableCommandsChanged(Commands commands) {}
        default void onCues(List<Cue> cues) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onVolumeChanged(float volume) {}
        default void onMediaMetadataChanged(MediaMetadata metadata) {}
        default void x(boolean b) {}
        default void onSurfaceSizeChanged(int width, int height) {}
        default void onPlayerError(PlaybackException error) {}
    }
}
