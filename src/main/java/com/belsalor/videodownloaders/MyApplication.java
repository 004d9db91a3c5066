package com.belsalor.videodownloaders;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.MobileAds;

import com.belsalor.videodownloaders.ads.AppOpenManager;

import app.util.NoOpInitializationListener;

import com.anchorfree.sdk.UnifiedSDK;

/**
 * The application: starts the ads SDK, follows the activities for the app open ad and sets up the
 * VPN SDK when the splash asks for it.
 */
public class MyApplication extends Application {

    public static boolean isActivityVisible;

    public interface AdDismissListener {
        void onDismissed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new NoOpInitializationListener());
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.instance.registry.addObserver(appOpenManager);
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE);
    }

    public void initVpnSdk(String host, String carrierId) {
        UnifiedSDK.init(this, host, carrierId);
    }
}
