package app.listeners;

import com.belsalor.videodownloaders.activity.InstagramActivity;

import app.ads.AdManager;

/**
 * Activity setup through its static initialize happens only when AdManager calls onReady.
 */
public class InstagramReadyCallback implements AdManager.AdCallback {

    public final InstagramActivity activity;

    public InstagramReadyCallback(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        InstagramActivity.initialize(activity);
    }
}
