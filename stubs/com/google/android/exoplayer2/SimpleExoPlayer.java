// Stand-in for ExoPlayer's SimpleExoPlayer and its Builder. No decoding: it keeps its media items,
// play state and volume; after prepare it reports READY (3) on the main looper,
// and once ready with play on, the item "plays" for PLAY_MS of looper time and ENDED (4) is reported.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    public static final long PLAY_MS = 1000;
    public final List<MediaItem> items = new ArrayList<>();
    public final List<Player.Listener> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public float volume = 1f;
    public int state = 1;
    public boolean released;
    public int videoScalingMode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ready = () -> report(3);
    private final Runnable ended = () -> report(4);

    /**
     * The builder is ignored here, while ExoPlayer takes its context and components from it.
     */
    public SimpleExoPlayer(Builder builder) {
    }

    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        items.clear();
        items.addAll(mediaItems);
        handler.removeCallbacks(ended);
    }

    public void prepare() {
        if (released || items.isEmpty()) return;
        // Buffering is set without telling listeners, and READY follows on the next looper pass
        // with nothing loaded; ExoPlayer reports both changes.
        state = 2;
        handler.post(ready);
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        schedule();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (state == 4) state = 3;
        schedule();
    }

    public void setVolume(float v) {
        volume = v;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player accessed on the wrong thread");
    }

    public void sendRendererMessage(int rendererType, int messageType, Object payload) {
        // Only this renderer and message pair is kept; every other renderer message is dropped
        // rather than delivered.
        if (rendererType == 2 && messageType == 4) videoScalingMode = (Integer) payload;
    }

    public void release() {
        released = true;
        handler.removeCallbacks(ready);
        handler.removeCallbacks(ended);
        listeners.clear();
        state = 1;
    }

    private void report(int s) {
        state = s;
        for (Player.Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(s);
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(ended);
        if (!released && state == 3 && playWhenReady) handler.postDelayed(ended, PLAY_MS);
    }

    public static class Builder {
        public boolean buildCalled;

        public Builder(Context context) {
        }
    }
}
