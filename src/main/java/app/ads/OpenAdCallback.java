package app.ads;

import android.util.Log;

import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.activity.SplashScreen;
import com.belsalor.videodownloaders.ads.NewAppOpenAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the splash's app open ad: once the ad is gone (dismissed or not shown)
 * the manager forgets it, the listener opens the next screen and the next ad is loaded.
 */
public class OpenAdCallback extends FullScreenContentCallback {

    public final NewAppOpenAdManager manager;
    public final MyApplication.AdDismissListener listener;
    public final SplashScreen splash;

    public OpenAdCallback(NewAppOpenAdManager manager, MyApplication.AdDismissListener listener, SplashScreen splash) {
        this.manager = manager;
        this.listener = listener;
        this.splash = splash;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onDismissed();
        manager.loadAd(splash);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError adError) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
        onAdDismissedFullScreenContent();
    }
}
