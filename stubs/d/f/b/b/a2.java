// Stand-in for ExoPlayer's SimpleExoPlayer (d.f.b.b.a2) and its Builder (b_2). No decoding: it keeps
// its media items, play state and volume; after prepare (d()) it reports READY (3) on the main looper,
// and once ready with play on, the item "plays" for PLAY_MS of looper time and ENDED (4) is reported.
package d.f.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a2 implements l0 {
    public static final long PLAY_MS = 1000;
    public final List<g1> items = new ArrayList<>();
    public final List<r1.e_2> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public float volume = 1f;
    public int state = 1;
    public boolean released;
    /** Video scaling mode. */
    public int C;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ready = () -> report(3);
    private final Runnable ended = () -> report(4);

    public a2(b_2 builder) {
    }

    public void X(List<g1> mediaItems, boolean resetPosition) {
        items.clear();
        items.addAll(mediaItems);
        handler.removeCallbacks(ended);
    }

    public void d() {
        if (released || items.isEmpty()) return;
        state = 2;
        handler.post(ready);
    }

    public void f(boolean play) {
        playWhenReady = play;
        schedule();
    }

    public boolean r() {
        return playWhenReady;
    }

    public void k(int windowIndex, long positionMs) {
        if (state == 4) state = 3;
        schedule();
    }

    public void a0(float v) {
        volume = v;
    }

    public void i(r1.e_2 listener) {
        listeners.add(listener);
    }

    public void c0() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player accessed on the wrong thread");
    }

    public void W(int rendererType, int messageType, Object payload) {
        if (rendererType == 2 && messageType == 4) C = (Integer) payload;
    }

    public void U() {
        released = true;
        handler.removeCallbacks(ready);
        handler.removeCallbacks(ended);
        listeners.clear();
        state = 1;
    }

    private void report(int s) {
        state = s;
        for (r1.e_2 l : new ArrayList<>(listeners)) l.Y(s);
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(ended);
        if (!released && state == 3 && playWhenReady) handler.postDelayed(ended, PLAY_MS);
    }

    public static class b_2 {
        /** Set once build has been called. */
        public boolean r;

        public b_2(Context context) {
        }
    }
}
