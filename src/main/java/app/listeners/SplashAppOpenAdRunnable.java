/*
 * Runs on the splash screen to show an app open ad before moving on. If an ad is already showing,
 * it does nothing. If no ad is ready, it opens the next screen at once and starts loading an ad.
 * Otherwise it sets an OpenAdCallback that holds the next-screen listener as the ad's full-screen
 * content callback, and then shows the ad.
 */
package app.listeners;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SecondSplash;
import com.belsalor.videodownloaders.activity.SplashScreen;
import com.belsalor.videodownloaders.ads.NewAppOpenAdManager;

import app.ads.AdConfig;
import app.ads.OpenAdCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.util.AdsLogger;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

public class SplashAppOpenAdRunnable implements Runnable {

    public final SplashScreen splash;

    public SplashAppOpenAdRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // The manager's isShowingAd flag and appOpenAd field are shared state, read and written
        // below.
        NewAppOpenAdManager appOpenAdManager = splash.appOpenAdManager;

        // Opens the next screen once the app open ad is finished or not available.
        class NextScreenListener implements MyApplication.AdDismissListener {
            @Override
            public void onDismissed() {
                // An empty AdConfig.openId2 (the VPN key) leads to SecondSplash; a set one goes
                // straight to FirstActivity, which opens the VPN screen.
                if (AdConfig.openId2.equals("")) {
                    splash.startActivity(new Intent(splash, SecondSplash.class));
                } else {
                    splash.startActivity(new Intent(splash, FirstActivity.class));
                }
            }
        }

        MyApplication.AdDismissListener appOpenListener = new NextScreenListener();

        // Returning here opens no next screen from this run.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The next screen opens before loadAd starts, so the load never delays navigation.
            appOpenListener.onDismissed();
            appOpenAdManager.loadAd(splash);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        OpenAdCallback callback = new OpenAdCallback(appOpenAdManager, appOpenListener, splash);
        ((AppOpenAdImpl) appOpenAd).callbackHolder.fullScreenContentCallback = callback;
        // Set before show so that a second run during display takes the early return above.
        appOpenAdManager.isShowingAd = true;
        AppOpenAdImpl adImpl = (AppOpenAdImpl) appOpenAdManager.appOpenAd;
        try {
            adImpl.remoteAd.show(new ObjectWrapper<>(splash), adImpl.callbackHolder);
        } catch (RemoteException e) {
            AdsLogger.info("#007 Could not call remote method.", e);
        }
    }
}
