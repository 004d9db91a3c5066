package app.ads;

import android.app.Activity;

/**
 * Shows the full-screen ad of a slot, then hands on to the screen's callback.
 * The app loads no interstitials, so there is nothing to show and the callback runs at once.
 */
public class AdManager {
    private static AdManager instance;

    public interface AdCallback {
        void onAdDismissed();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, String adId, AdCallback callback) {
        callback.onAdDismissed();
    }
}
