/*
 * Lets the user tap one of two gender tiles, which only swaps which selection mark is visible, and
 * then press start. The start button shows an ad and, once it is dismissed, opens BetweenActivity
 * and empties SerializableCache.cachedItems. Back navigation, from the system or from the back
 * icon, also waits for an exit ad to be dismissed before the screen finishes. Two native ads fill
 * the page containers during onCreate, and Qureka opens a fixed URL in a Custom Tab.
 */
package com.belsalor.videodownloaders.activity.videocall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.SplashScreen;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.util.SerializableCache;

public class VideoCall_Gender_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_gender);

        ((TextView) findViewById(R.id.folder_name)).setSelected(true);

        SplashScreen.populateNativeBigAd2(this, (LinearLayout) findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd2(this, (LinearLayout) findViewById(R.id.banner_container));

        ImageView maleSelect = findViewById(R.id.iv_male_select);
        ImageView femaleSelect = findViewById(R.id.iv_female_select);

        ImageView back = findViewById(R.id.iv_back);
        // The back icon reuses onBackPressed, so it also shows the exit ad before closing.
        back.setOnClickListener(v -> {
            onBackPressed();
        });

        ImageView female = findViewById(R.id.iv_female);
        ImageView male = findViewById(R.id.iv_male);

        RelativeLayout rltFemale = findViewById(R.id.rlt_female);
        RelativeLayout rltMale = findViewById(R.id.rlt_male);

        // A tap on either tile shows that tile's mark and hides the other, so one mark is visible
        // after any tap; before the first tap the layout's own visibility decides.
        rltFemale.setOnClickListener(v -> {
            maleSelect.setVisibility(View.GONE);
            femaleSelect.setVisibility(View.VISIBLE);

        });
        rltMale.setOnClickListener(v -> {
            maleSelect.setVisibility(View.VISIBLE);
            femaleSelect.setVisibility(View.GONE);

        });

        ImageView startButton = findViewById(R.id.iv__start);
        startButton.setOnClickListener(v -> {
            // The next screen opens only from the ad's completion callback; if onAdDismissed never
            // fires, the user stays here.
            AdManager.getInstance().showAd(VideoCall_Gender_Activity.this, AdConfig.startAdId, new AdManager.AdCallback() {
                @Override
                public void onAdDismissed() {
                    // The chosen gender is not passed on, because this Intent carries no extras.
                    Intent intent = new Intent(VideoCall_Gender_Activity.this, BetweenActivity.class);
                    startActivity(intent);
                    // This activity is not finished here, so pressing back from BetweenActivity
                    // returns to this screen.
                    SerializableCache.cachedItems.clear();
                }
            });

        });


    }

    /**
     * Public with a View parameter so a layout can bind it through android:onClick. Opens
     * AdConfig.qUrl as a Custom Tab.
     */
    public void Qureka(View view) {
        String url = AdConfig.qUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // The Custom Tabs protocol expects the session extra to be present even when it is null;
        // without it a browser may treat the Intent as a plain VIEW.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);


        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.black));
        // A value of 1 asks the tab to show the page title.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        CustomTabsIntent customIntent = new CustomTabsIntent(intent, null);
        // Pinning the package means this Intent resolves only when Chrome is installed.
        customIntent.intent
                .setPackage("com.android.chrome");
        customIntent.intent
                .setData(Uri.parse(url));

        // The animation bundle is null because the CustomTabsIntent was built without one, so the
        // default transition is used.
        ContextCompat.startActivity(this, customIntent.intent, customIntent.startAnimationBundle);
    }

    /**
     * super.onBackPressed is not called, so the screen closes only from the exit ad's dismissal
     * callback.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance().showAd(VideoCall_Gender_Activity.this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                finish();
            }
        });
    }
}
