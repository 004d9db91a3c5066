/*
 * Builds an adaptive banner ad view sized to the screen width, starts loading it and adds it to
 * the given container. The ad unit comes from AdConfig.bannerId, and every listener callback is
 * empty, so load, click and close events trigger nothing.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdConfig;

public class BannerAdHelper {
    public static BannerAdHelper instance;

    public void showBanner(Activity activity, LinearLayout adContainer) {
        String adUnitId = AdConfig.bannerId;
        BaseAdView adView = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the display width from pixels to density-independent units, which the adaptive
        // size call expects; e.g. 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        // The ads SDK picks the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(LoadAdError adError) {
            }

            public void onAdLoaded() {
            }

            public void onAdOpened() {
            }

            public void onAdClicked() {
            }
        });
        // The view is added after loading starts, so the ad appears in the container once it
        // arrives.
        adContainer.addView(adView);
    }
}
