/*
 * Closing screen that shows a large native ad and ends the task: the exit button and the back key
 * both call finish and then finishAffinity, so this activity and the ones below it in the task
 * close together.
 */
package com.belsalor.videodownloaders.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;

public class ActivityThankyou extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        finish();
        finishAffinity();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        final ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        SplashScreen.populateNativeBigAd(this, nativeAdContainer);
        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                finishAffinity();
            }
        });
    }
}
