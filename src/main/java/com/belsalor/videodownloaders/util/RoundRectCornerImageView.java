/*
 * Draws its image clipped to a rounded rectangle that covers the whole view.
 */
package com.belsalor.videodownloaders.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {

    /**
     * Radius in canvas pixels, used for both axes; a 100×40 view gets 10-pixel corners.
     */
    public float cornerRadius = 10.0f;
    public Path clipPath = new Path();
    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Clip to a rounded rectangle of the current size
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Clipping happens before super.onDraw, so the image drawing itself keeps to the rounded
        // corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
