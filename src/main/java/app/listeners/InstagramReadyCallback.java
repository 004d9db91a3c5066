package app.listeners;

import com.belsalor.videodownloaders.activity.InstagramActivity;

import app.ads.AdManager;

/**
 * Activity setup through its static initialize happens only when AdManager calls onAdDismissed.
 */
public class InstagramReadyCallback implements AdManager.AdCallback {

    public final InstagramActivity activity;

    public InstagramReadyCallback(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        InstagramActivity.initialize(activity);
    }
}
