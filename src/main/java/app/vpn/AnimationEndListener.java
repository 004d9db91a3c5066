/*
 * Chains frame animations: when one frame's animation ends, it asks UIActivity.animateIcon to
 * animate the next index in frames on the same image view. After the last frame it restarts at
 * index 0 only when loop is set; otherwise the sequence stops.
 */
package app.vpn;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.belsalor.videodownloaders.vpn.UIActivity;

public class AnimationEndListener implements Animation.AnimationListener {
    public final UIActivity activity;
    public final int[] frames;
    public final int index;
    public final ImageView imageView;
    public final boolean loop;

    public AnimationEndListener(UIActivity activity, int[] frames, int index, ImageView imageView, boolean loop) {
        this.activity = activity;
        this.frames = frames;
        this.index = index;
        this.imageView = imageView;
        this.loop = loop;
    }

    public void onAnimationEnd(Animation animation) {
        // E.g. with 3 frames, index 1 moves on to 2, while index 2 is the last and either wraps to
        // 0 or stops.
        if (this.frames.length - 1 > this.index) {
            UIActivity.animateIcon(this.activity, this.imageView, this.frames, this.index + 1, this.loop);
        } else if (this.loop) {
            UIActivity.animateIcon(this.activity, this.imageView, this.frames, 0, this.loop);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
