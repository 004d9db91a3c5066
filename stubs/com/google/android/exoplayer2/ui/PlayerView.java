// Stand-in for ExoPlayer's PlayerView: a FrameLayout holding an overlay frame, the attached player
// and the resize mode (FIT by default). It draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public Player player;
    private final FrameLayout overlay;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlay = new FrameLayout(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlay;
    }
}
