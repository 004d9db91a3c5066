/*
 * Shows a holding screen with two native ads while it starts two Volley GET requests, asks for
 * camera and storage permission, and counts down eight seconds. One request fetches a video list.
 * The other goes to the URL that Decryptor.decrypt produces from encryptedUrl, sent as a
 * TokenRequest. Both send their results to listener objects constructed with this activity. When
 * the countdown ends, a runnable posted one second later shows the exit ad with
 * ConnectNavigateAction as its callback. onDestroy cancels the timer and removes the pending
 * runnable, so a screen closed early neither shows that ad nor moves on.
 */
package com.belsalor.videodownloaders.activity.videocall;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.SplashScreen;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.util.Decryptor;
import app.videocall.connect.ConnectNavigateAction;
import app.videocall.connect.TokenRequest;
import app.videocall.connect.VideoListErrorListener;
import app.videocall.connect.VideoListResponseListener;
import app.videocall.connect.VideoPathErrorListener;
import app.videocall.connect.VideoPathResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BetweenActivity extends Activity {


    /**
     * Static, so its contents are shared by every instance and outlive any one of them.
     */
    public static ArrayList<String> itemList = new ArrayList<>();
    public ArrayList<String> videoList = new ArrayList<>();
    public ArrayList<String> cachedItems = new ArrayList<String>();
    public Boolean timerFinished;
    public int rangeEnd;
    public int rangeStart;
    public String url;
    public TextView timerText;
    public String encryptedUrl = "BF600DAFE5CE5C8876A25FA6D93D1579068136D8C03439ECFF6310945DA2E2CE525279A7B7BF0C73B4716E668305FC56840D49F508D51004C0D258435C14E4424C89C0DD708CBD12344267E625AA2686";
    public Boolean isSkipped = false;
    public Boolean isPending = false;
    /**
     * The handler belongs to the main thread that creates the activity. It carries the delayed
     * runnable that onDestroy removes.
     */
    private Handler handle = new Handler();
    private CountDownTimer timer;
    public ImageView progressGif;

    /**
     * Opens AdConfig.qUrl in a Custom Tab, built by hand from the custom-tabs extras: a null
     * session binder, a black toolbar, the title shown and instant apps enabled. setPackage then
     * pins the intent to a single browser package before it is started with the tab's animation
     * bundle.
     */
    public void Qureka(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        // The session extra is what marks the intent as a Custom Tab. It is present even though no
        // session is bound.
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", this.getResources().getColor(R.color.black));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(AdConfig.qUrl));
        ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.between_activity);

        SplashScreen.populateNativeBigAd(this, (LinearLayout) findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd(this, (LinearLayout) findViewById(R.id.banner_container));

        // The response and the error are handled by listener objects that receive this activity.
        StringRequest videoListRequest = new StringRequest(Request.Method.GET, "https://vendor.example/appmanage/Api/videolist", new VideoListResponseListener(BetweenActivity.this), new VideoListErrorListener(BetweenActivity.this));
        Volley.newRequestQueue(this).add(videoListRequest);


        // Only permissions not yet granted are requested, under code 4, which
        // onRequestPermissionsResult matches. If both are already granted, no dialog appears.
        int cameraPerm = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int externalStoragePerm = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissionsNeeded = new ArrayList<String>();

        if (externalStoragePerm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPerm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.CAMERA);

        if (!permissionsNeeded.isEmpty()) {

            // Request user to grant permission
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 4);
        }


        progressGif = findViewById(R.id.gifprogress);
        timerText = findViewById(R.id.timer_txt);
        cachedItems.clear();

        // encryptedUrl is decrypted twice, once for this log line and once for the request below.
        // Both calls must give the same URL.
        Log.e("url --BetweenActivity--", "this" + Decryptor.decrypt(encryptedUrl));

        TokenRequest videoPathRequest = new TokenRequest(this, Request.Method.GET, Decryptor.decrypt(encryptedUrl), new VideoPathResponseListener(BetweenActivity.this), new VideoPathErrorListener(BetweenActivity.this));
        Volley.newRequestQueue(this).add(videoPathRequest);

        // Eight seconds in total, ticking once per second. The label uses integer division, so a
        // tick at 7500 ms left shows 7.
        timer = new CountDownTimer(8000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerFinished = false;
                timerText.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // After the last tick, the label is fixed at 00:00 and the ad waits one more
                // second.
                timerFinished = true;
                timerText.setText("00:00");
                handle.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        Log.e("--jordan--", "On Finished" + (!isSkipped && isPending));
                        rangeStart = 0;
                        rangeEnd = 43;
                        Log.e("--jordan--", "" + (new Random().nextInt((rangeEnd - rangeStart) + 1) + rangeStart));
                        new Random().nextInt((rangeEnd - rangeStart) + 1);
                        isSkipped = false;
                        // Both flags are reset before the exit ad is shown. ConnectNavigateAction
                        // receives this activity and handles what happens when the ad ends.
                        AdManager.getInstance().showAd(BetweenActivity.this, AdConfig.exitId, new ConnectNavigateAction(BetweenActivity.this));
                    }
                }, 1000); //1000 = 1 sec

            }
        };
        timer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen closed before the countdown ends neither shows the exit ad nor moves on.
        timer.cancel();
        // Passing null removes every pending runnable and message on this handler, including the
        // delayed ad step.
        handle.removeCallbacksAndMessages(null);
    }

    /**
     * Request 100 only sets RESULT_OK with an empty intent. The activity does not finish here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }

    /**
     * Back shows the exit ad and finishes only once it is dismissed. The countdown keeps running
     * until onDestroy cancels it.
     */
    public void onBackPressed() {
        isSkipped = false;
        isPending = false;
        AdManager.getInstance().showAd(this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                finish();
            }
        });
    }

    // This will be called when user has give the permission or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4: {

                // When request is cancelled, the results array are empty
                if (grantResults.length > 0) {

                    // Both permissions default to granted, so one that was not in the request,
                    // because it was already granted, cannot fail the check. The actual results
                    // then overwrite the defaults. For example, if only CAMERA was requested and
                    // denied, the map holds CAMERA denied and storage granted. The branch is
                    // entered, but no toast appears because storage is granted.
                    Map<String, Integer> perms = new HashMap<String, Integer>();
                    perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }

                    // Check for all permissions
                    if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // permission denied
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Shown only when both permissions are still denied at the moment of
                            // this check.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // Other request codes fall through the switch and are ignored.
                return;
            }
        }
    }


}
