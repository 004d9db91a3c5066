/*
 * Shows a big and a small native ad with a button that leads on to SecondSplash, and sends back
 * presses to FirstActivity; both moves wait on an AdManager callback.
 */
package com.belsalor.videodownloaders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;

import app.ads.AdConfig;
import app.ads.AdManager;

public class SecondActivity extends AppCompatActivity {

    /**
     * super is not called, so this screen stays in the back stack while FirstActivity opens after
     * the exit ad's onAdDismissed.
     */
    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(SecondActivity.this, FirstActivity.class);
        AdManager.getInstance().showAd(SecondActivity.this, AdConfig.exitId, new AdManager.AdCallback() {

            @Override
            public void onAdDismissed() {
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // Both helpers look up their containers in the layout, so they must run after
        // setContentView.
        SplashScreen.populateNativeBigAd(SecondActivity.this, (LinearLayout) SecondActivity.this.findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd(SecondActivity.this, (LinearLayout) SecondActivity.this.findViewById(R.id.banner_contaner));
        findViewById(R.id.goApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built before the interstitial and started only from onAdDismissed,
                // so nothing opens unless AdManager calls back.
                final Intent intent = new Intent(SecondActivity.this, SecondSplash.class);
                AdManager.getInstance().showAd(SecondActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);
                    }
                });

            }
        });
    }
}
