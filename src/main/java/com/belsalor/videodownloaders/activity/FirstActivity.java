/*
 * Landing screen with a large and a small native ad and a button that leads into the app. Both the
 * button and the back key show an ad first and start the next activity only from onAdDismissed.
 * The button uses the start ad and goes to SecondActivity or VPNMainActivity, and back uses the
 * exit ad and opens ActivityThankyou.
 */
package com.belsalor.videodownloaders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.vpn.VPNMainActivity;

import app.ads.AdConfig;
import app.ads.AdManager;

public class FirstActivity extends AppCompatActivity {
    /**
     * super.onBackPressed is not called, so back does not finish this screen; it leads only to the
     * exit ad and then to ActivityThankyou.
     */
    @Override
    public void onBackPressed() {
        final Intent thankYouIntent = new Intent(this, ActivityThankyou.class);

        AdManager.getInstance().showAd(this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                FirstActivity.this.startActivity(thankYouIntent);

            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstsplash);
        LinearLayout nativeAdContainer =
                findViewById(R.id.native_container);
        SplashScreen.populateNativeBigAd(this, nativeAdContainer);
        SplashScreen.populateNativeSmallAd(this, (LinearLayout) findViewById(R.id.banner_contaner));
        findViewById(R.id.goApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mainIntent is assigned exactly once on each branch, so it is effectively final
                // and the anonymous ad callback can capture it.
                Intent mainIntent;
                // An empty openId2 routes to SecondActivity, and any other value routes to
                // VPNMainActivity.
                if (AdConfig.openId2.equals("")) {
                    mainIntent = new Intent(FirstActivity.this, SecondActivity.class);
                } else
                    mainIntent = new Intent(FirstActivity.this, VPNMainActivity.class);

                // The target is chosen before the ad and started only from onAdDismissed.
                AdManager.getInstance().showAd(FirstActivity.this, AdConfig.startAdId, new AdManager.AdCallback() {
                    @Override
                    public void onAdDismissed() {
                        FirstActivity.this.startActivity(mainIntent);

                    }
                });
            }
        });

    }

}
