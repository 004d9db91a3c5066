/*
 * Offers privacy, share, rate and continue actions beneath a big and a small native ad. The
 * continue button and the back key both move on only from an AdManager dismissal callback. Back
 * chooses its target by whether AdConfig.exitId is empty. Each outward action handles a missing
 * target app in its own way.
 */
package com.belsalor.videodownloaders.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;

import app.ads.AdConfig;
import app.ads.AdManager;

public class SecondSplash extends AppCompatActivity {

    /**
     * An empty exitId sends back to ActivityThankyou, otherwise to SecondActivity. The same exitId
     * is passed to showAd in both cases, and super is not called.
     */
    @Override
    public void onBackPressed() {
        if (AdConfig.exitId.equals("")) {
            final Intent intent = new Intent(SecondSplash.this, ActivityThankyou.class);
            AdManager.getInstance().showAd(SecondSplash.this, AdConfig.exitId, new AdManager.AdCallback() {

                @Override
                public void onAdDismissed() {
                    startActivity(intent);
                }
            });


        } else {
            final Intent intent = new Intent(SecondSplash.this, SecondActivity.class);
            AdManager.getInstance().showAd(SecondSplash.this, AdConfig.exitId, new AdManager.AdCallback() {

                @Override
                public void onAdDismissed() {
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondsplash);

        // Both ad helpers need their containers from the layout set just above.
        SplashScreen.populateNativeBigAd(SecondSplash.this, (LinearLayout) SecondSplash.this.findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd(SecondSplash.this, (LinearLayout) SecondSplash.this.findViewById(R.id.banner_contaner));


        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://privacy-policy.example/home";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Prefers the browser package named here. If that package is not installed,
                // startActivity throws ActivityNotFoundException, and the catch clears the package
                // so the system picks any app that can view the link.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any failure while building or starting the chooser is swallowed, so the tap then
                // does nothing visible.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "\nLet me recommend you this application\n\n";
                    // The store link is built from this app's own package name, so it always
                    // points at the installed app.
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }

            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SecondSplash.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.goApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Continues to StartActivity only once the interstitial's onAdDismissed runs.
                final Intent intent = new Intent(SecondSplash.this, StartActivity.class);
                AdManager.getInstance().showAd(SecondSplash.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
