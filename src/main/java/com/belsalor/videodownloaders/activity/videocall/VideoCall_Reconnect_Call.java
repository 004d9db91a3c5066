/*
 * Offers a reconnect choice. Tapping reconnect shows an ad and, after it is dismissed, opens
 * VideoCall_Gender_Activity and finishes this screen. Both the go-back button and the back icon
 * route through onBackPressed, which waits for the exit ad before finishing. Native ads fill the
 * two containers in onCreate, and Qureka opens a fixed URL in a Chrome Custom Tab.
 */
package com.belsalor.videodownloaders.activity.videocall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.SplashScreen;

import app.ads.AdConfig;
import app.ads.AdManager;

public class VideoCall_Reconnect_Call extends AppCompatActivity {

    public ImageView reconnectImageView;
    public ImageView goBackImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_reconnect);
        ((TextView) findViewById(R.id.folder_name)).setSelected(true);

        SplashScreen.populateNativeBigAd(this, (LinearLayout) findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd(this, (LinearLayout) findViewById(R.id.banner_container));

        reconnectImageView = findViewById(R.id.iv_reconnect);
        goBackImageView = findViewById(R.id.iv_go_back);

        reconnectImageView.setOnClickListener(v -> {

            AdManager.getInstance().showAd(VideoCall_Reconnect_Call.this, AdConfig.reconnectAdId, new AdManager.AdCallback() {
                @Override
                public void onAdDismissed() {
                    startActivity(new Intent(VideoCall_Reconnect_Call.this, VideoCall_Gender_Activity.class));
                    // Calling finish after startActivity means pressing back from the gender
                    // screen does not return here.
                    finish();
                }
            });


        });

        // Both back controls reuse onBackPressed, so every exit path shows the exit ad.
        goBackImageView.setOnClickListener(v -> {
            onBackPressed();
        });


        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    /**
     * Opens AdConfig.qUrl in a Chrome Custom Tab with a black toolbar and the page title
     * shown. Public with a View parameter for android:onClick binding.
     */
    public void Qureka(View view) {
        String url = AdConfig.qUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // The session extra must be present, even as null, for the Intent to count as a Custom Tab
        // request.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);


        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.black));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        CustomTabsIntent customIntent = new CustomTabsIntent(intent, null);
        // When Chrome is not installed, no activity matches this pinned package.
        customIntent.intent
                .setPackage("com.android.chrome");
        customIntent.intent
                .setData(Uri.parse(url));

        ContextCompat.startActivity(this, customIntent.intent, customIntent.startAnimationBundle);
    }

    /**
     * Finishing waits for the ad callback instead of calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance().showAd(VideoCall_Reconnect_Call.this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                finish();
            }
        });
    }
}
