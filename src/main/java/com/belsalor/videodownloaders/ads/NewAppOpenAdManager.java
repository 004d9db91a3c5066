package com.belsalor.videodownloaders.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdConfig;

import java.util.Date;

/**
 * Loads and caches one app open ad and keeps track of whether it is still fresh enough to use.
 */
public class NewAppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    // Hold a reference to the AppOpenAd to display it
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;

    // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad
    public long loadTime = 0;

    public boolean isShowingAd = false;

    public NewAppOpenAdManager(Context context) {
        // Observe the process lifecycle.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        // Loading begins as soon as the manager is constructed.
        loadAd(context);
    }

    /**
     * Limit is 1000 * 60 * 60 * 4 = 14,400,000 ms, which fits in an int. Expiry counts from load
     * time, not from when the ad is shown.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is used for up to 4 hours.
        boolean dateCondition = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && dateCondition;
    }

    public void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the request so repeated calls during a load return early. Both callbacks
        // clear it.
        isLoadingAd = true;
        String adUnitId = AdConfig.openId;
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(context, adUnitId, request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(Object loaded) {
                AppOpenAd ad = (AppOpenAd) loaded;
                NewAppOpenAdManager.this.appOpenAd = ad;
                isLoadingAd = false;
                // Only a successful load resets the timestamp that isAdAvailable checks.
                loadTime = (new Date()).getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the previous appOpenAd is left as it was, and the next loadAd call
                // may try again.
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);

            }

        });
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
