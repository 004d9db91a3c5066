package app.listeners;

import com.belsalor.videodownloaders.activity.TikTokActivity;

import app.ads.AdManager;

/**
 * The activity's static initialize runs only when AdManager calls onAdDismissed on this callback.
 */
public class TikTokReadyCallback implements AdManager.AdCallback {

    public final TikTokActivity activity;

    public TikTokReadyCallback(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        TikTokActivity.initialize(activity);
    }
}
