// Stand-in for Google Mobile Ads NativeAdView: a FrameLayout that keeps its asset views; showing an ad in it
// records the ad's impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

public class NativeAdView extends FrameLayout {
    MediaView media;
    View headline, body, action, icon;
    public NativeAd ad;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) {
        media = v;
    }

    public MediaView getMediaView() {
        return media;
    }

    public void setHeadlineView(View v) {
        headline = v;
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setBodyView(View v) {
        body = v;
    }

    public View getBodyView() {
        return body;
    }

    public void setCallToActionView(View v) {
        action = v;
    }

    public View getCallToActionView() {
        return action;
    }

    public void setIconView(View v) {
        icon = v;
    }

    public View getIconView() {
        return icon;
    }

    public void setNativeAd(NativeAd ad) {
        this.ad = ad;
        // The impression is posted as soon as the ad is set, whereas the real SDK records it only
        // once the ad view is actually shown on screen.
        if (ad instanceof NativeAdImpl) ((NativeAdImpl) ad).recordImpression();
    }
}
