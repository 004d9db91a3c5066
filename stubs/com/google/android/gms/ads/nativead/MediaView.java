// Stand-in for Google Mobile Ads MediaView: shows the ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType type) {
        setScaleType(type);
    }

    public void setMediaContent(Drawable content) {
        setImageDrawable(content);
    }
}
