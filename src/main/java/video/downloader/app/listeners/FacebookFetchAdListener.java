package video.downloader.app.listeners;

import com.belsalor.videodownloaders.activity.FacebookActivity;

import app.ads.AdManager;

/**
 * The download button's ad callback: the video is fetched once the ad is dismissed.
 */
public class FacebookFetchAdListener implements AdManager.AdCallback {

    public final FacebookActivity activity;

    public FacebookFetchAdListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        FacebookActivity.fetchVideo(activity);
    }
}
