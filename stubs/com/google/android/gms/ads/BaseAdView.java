// Stand-in for Google Mobile Ads BaseAdView: a plain banner view; a load answers on the main looper with a
// placeholder text naming the ad unit (loaded), or with a load error for an empty unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    public AdSize size;
    public String unitId = "";
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Ad: " + unitId);
            removeAllViews();
            addView(text);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
