package app.listeners;

import com.belsalor.videodownloaders.activity.TikTokActivity;

import app.ads.AdManager;

/**
 * The activity's static initialize runs only when AdManager calls onAdDismissed here.
 */
public class TikTokReadyListener implements AdManager.AdCallback {

    public final TikTokActivity activity;

    public TikTokReadyListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        TikTokActivity.initialize(activity);
    }
}
