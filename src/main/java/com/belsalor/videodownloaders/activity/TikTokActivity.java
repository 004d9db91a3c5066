/*
 * Configures DownloaderActivity for TikTok, but replaces start so that the screen is wired only
 * after an interstitial ad is dismissed.
 */
package com.belsalor.videodownloaders.activity;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.listeners.TikTokBackClickListener;
import app.listeners.TikTokReadyCallback;
import app.listeners.TikTokShowViewClickListener;

public class TikTokActivity extends DownloaderActivity {
    public TikTokActivity() {
        super("TikTok", "com.zhiliaoapp.musically", "tiktok.com");
    }

    /** The screen is wired by TikTokReadyCallback once the ad is dismissed. */
    @Override
    public void start() {
        AdManager.getInstance().showAd(this, AdConfig.interstitialId, new TikTokReadyCallback(this));
    }

    /**
     * The back and help listeners are set after wire, so these are the ones the buttons keep even
     * if wire sets its own.
     */
    public static void initialize(TikTokActivity activity) {
        activity.wire();
        activity.binding.backButton.setOnClickListener(new TikTokBackClickListener(activity));
        activity.binding.helpButton.setOnClickListener(new TikTokShowViewClickListener(activity));
    }
}
