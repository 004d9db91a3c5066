/*
 * Serves as the home screen that sends a shared link or a tile tap to one of several downloader
 * screens. onCreate reads the launch-intent extras, and checkLink turns each one into a numeric
 * feature code. startFeature then either opens the matching screen or asks for the missing storage
 * permissions, using that code as the request code. onRequestPermissionsResult maps the same code
 * back to its open method. Each open method copies the shared copyText field into a "CopyIntent"
 * extra and starts its screen only from the ad callback's onAdDismissed. The language sheet stores
 * a choice through LanguagePrefs and rebuilds this activity through setLocale.
 */
package com.belsalor.videodownloaders.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belsalor.videodownloaders.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.databinding.MainActivityBinding;
import app.listeners.ClipboardListener;
import app.util.AppUtils;
import app.util.LanguagePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles its own tile clicks through onClick, which onCreate registers on every tile of the
 * binding.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and again in onResume, and used as the Context for intents,
     * permission checks and system services, so it is null until onCreate has run.
     */
    public MainActivity activity;
    /**
     * Holds the last key read by onCreate's extras loop, and stays empty when the launch intent
     * carries no extras.
     */
    public String extraKey = "";
    /**
     * Passed on as the "CopyIntent" extra by every open method except openGallery and
     * openWhatsapp; it stays empty unless onCreate found EXTRA_TEXT or "Notification" among the
     * extras.
     */
    public String copyText = "";

    /**
     * Fetched in onCreate and fetched again in onResume; onDestroy removes clipboardListener
     * through whichever instance is held at that point.
     */
    public ClipboardManager clipboard;
    /**
     * Created only when the clipboard service is non-null, so it stays null otherwise.
     */
    public ClipboardListener clipboardListener;

    /**
     * startFeature opens a screen only when every entry here is granted, while the permission
     * callback inspects only the first requested result.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public MainActivityBinding binding;
    /**
     * Created in onCreate; the set* language methods write through its editor field.
     */
    public LanguagePrefs localeManager;


    /**
     * Runs setLocale first, which starts a fresh MainActivity and calls finish; finish does not
     * stop this method, so the preference is still written afterwards.
     */
    public void setEnglish(View view) {
        setLocale("en");
        localeManager.editor.putString("en", "en");
        localeManager.editor.commit();
    }

    /**
     * Same flow as setEnglish with "hi"; whichever language is picked, the value is stored under
     * the key "en".
     */
    public void setHindi(View view) {
        setLocale("hi");
        localeManager.editor.putString("en", "hi");
        localeManager.editor.commit();
    }
    /**
     * Same flow as setEnglish, storing "ar" under the key "en".
     */
    public void setArabic(View view) {
        setLocale("ar");
        localeManager.editor.putString("en", "ar");
        localeManager.editor.commit();
    }

    /**
     * Posts a high-importance notification only for text that contains one of the same substrings
     * checkLink tests; any other text is ignored. Tapping the notification reopens MainActivity
     * with the link in the "Notification" extra, which onCreate copies into copyText and passes to
     * checkLink.
     */
    public void showNotification(String link) {
        if (link.contains("instagram.com") || link.contains("facebook.com") || link.contains("tiktok.com") ||
                link.contains("twitter.com") || link.contains("likee") || link.contains("sharechat") || link.contains("roposo") || link.contains("snackvideo") || link.contains("sck.io")) {

            Intent intent = new Intent(activity, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing
            // MainActivity, so the tap does not pile up another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", link);
            // FLAG_ONE_SHOT makes the pending intent usable once (FLAG_IMMUTABLE is required from
            // Android 12). Request code 0 is reused for every notification, so FLAG_UPDATE_CURRENT
            // lets each new link replace the extra of the pending intent already held.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id, the builder's channel and mChannelId all use the app_name string, so
            // the three must stay the same. Creating a channel again with an existing id does not
            // add a second channel.
            NotificationChannel mChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);

            NotificationCompat.Builder noti = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
            noti.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // The builder's fields are assigned directly here rather than through setters:
            // mNotification.icon becomes the small icon and mColor the accent colour.
            noti.mNotification.icon = R.mipmap.ic_launcher_round;
            noti.mColor = getResources().getColor(R.color.black);
            noti.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_round));
            noti.setDefaults(Notification.DEFAULT_ALL);
            noti.mPriority = Notification.PRIORITY_HIGH;
            noti.setContentTitle("Copied text");
            noti.setContentText(link);
            noti.mChannelId = getResources().getString(R.string.app_name);
            noti.mContentIntent = pendingIntent;
            noti.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
            // Notification id 1 is fixed, so each newer link replaces the notification already
            // shown instead of adding another.
            mNotificationManager.notify(1, noti.build());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every binding.* tile used below comes from this call, so it must run before the
        // listeners are set.
        binding = (MainActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;

        // Fills the banner container through SplashScreen's static helper, which needs the layout
        // already set.
        SplashScreen.populateNativeSmallAd(MainActivity.this, (LinearLayout) findViewById(R.id.banner_contaner));
        localeManager = new LanguagePrefs(activity);
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Open the matching downloader for any link passed in through the launch intent
        if (activity.getIntent().getExtras() != null) {
            Bundle bundle = activity.getIntent().getExtras();
            // Every extra key goes to checkLink, not only the text ones. As a result, a launch
            // carrying several link-like extras can start several features in turn.
            for (String key : bundle.keySet()) {
                extraKey = key;
                String link = activity.getIntent().getExtras().getString(extraKey);
                // copyText keeps the shared text (EXTRA_TEXT or the notification's link), so the
                // downloader receives it, also when it opens after a permission prompt.
                if (key.equals("android.intent.extra.TEXT") || key.equals("Notification")) {
                    copyText = activity.getIntent().getExtras().getString(extraKey);
                }
                // copyText is set in the same pass before this call, so the open method that
                // checkLink reaches already sees the shared text.
                checkLink(link);
            }
        }


        // Registering the listener here ties it to this instance; onDestroy undoes it.
        if (clipboard != null) {
            clipboardListener = new ClipboardListener(this);
            clipboard.addPrimaryClipChangedListener(clipboardListener);
        }
        // Feature 0 matches no branch in startFeature, so this call only asks for missing storage
        // permissions up front. The permission callback for request code 0 also matches no branch,
        // so it opens nothing.
        startFeature(0);

        // Every tile routes to onClick, which maps the view id to a feature code.
        binding.rvMoreApp.setOnClickListener(this);
        binding.rvShareApp.setOnClickListener(this);
        binding.rvAbout.setOnClickListener(this);
        binding.rvRateApp.setOnClickListener(this);
        binding.rvInsta.setOnClickListener(this);
        binding.rvLikee.setOnClickListener(this);
        binding.rvWhatsApp.setOnClickListener(this);
        binding.rvTikTok.setOnClickListener(this);
        binding.rvGallery.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.rvShareChat.setOnClickListener(this);
        binding.rvRoposo.setOnClickListener(this);
        binding.rvSnack.setOnClickListener(this);

        // Builds a new bottom sheet on each tap. Only Cancel dismisses it directly; the language
        // choices go through setLocale, which restarts this activity.
        binding.daySelect.setOnClickListener(view -> {
            final BottomSheetDialog langDialog = new BottomSheetDialog(MainActivity.this, R.style.SheetDialog);
            langDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            langDialog.setContentView(R.layout.dialog_language);


            TextView tv_English = langDialog.findViewById(R.id.tv_english);
            TextView tv_hindi = langDialog.findViewById(R.id.tv_hindi);
            TextView tv_cancel = langDialog.findViewById(R.id.tv_cancel);
            TextView tv_arabic = langDialog.findViewById(R.id.tvArabic);
            langDialog.show();

            tv_English.setOnClickListener(this::setEnglish);
            tv_hindi.setOnClickListener(this::setHindi);
            tv_arabic.setOnClickListener(this::setArabic);
            tv_cancel.setOnClickListener(v1 -> langDialog.dismiss());
        });

        AppUtils.init();
    }

    /**
     * Builds the intent before the ad is shown and starts it only in onAdDismissed, so the screen
     * opens only if AdManager calls that callback. copyText is read now, not when the ad closes.
     */
    public void openFacebook(){

        Intent intent = new Intent(activity, FacebookActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Same ad-then-start pattern as openFacebook, but without a CopyIntent extra, since the
     * gallery takes no link.
     */
    public void openGallery(){
                Intent intent = new Intent(activity, GalleryActivity.class);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Uses the rewarded ad id instead of the interstitial one; the screen still opens only from
     * onAdDismissed.
     */
    public void openInstagram(){
                Intent intent = new Intent(activity, InstagramActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.rewardedId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Same interstitial pattern as openFacebook, passing copyText along.
     */
    public void openLikee(){


                Intent intent = new Intent(activity, LikeeActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });


    }

    /**
     * Same interstitial pattern, passing copyText along.
     */
    public void openRoposo(){
                Intent intent = new Intent(activity, RoposoActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Rewarded-ad variant, like openInstagram.
     */
    public void openShareChat(){
                Intent intent = new Intent(activity, ShareChatActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.rewardedId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }




    /**
     * Same interstitial pattern, passing copyText along.
     */
    public void openSnackVideo(){
                Intent intent = new Intent(activity, SnackVideoActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }


    /**
     * Picks the first substring that matches, in this order, so a link containing both "likee" and
     * another checked host goes to 100. Text that matches nothing starts nothing. The codes must
     * agree with startFeature and onRequestPermissionsResult; codes 102 and 105 are reached only
     * from the tiles in onClick. A null link throws at the first contains call and lands in the
     * catch, which only prints the trace.
     */
    public final void checkLink(String link) {
        try {
            if (link.contains("likee")) {
                startFeature(100);
            } else if (link.contains("instagram.com")) {
                startFeature(101);
            } else if (link.contains("facebook.com")) {
                startFeature(104);
            } else if (link.contains("tiktok.com")) {
                startFeature(103);
            } else if (link.contains("twitter.com")) {
                startFeature(106);
            } else if (link.contains("sharechat")) {
                startFeature(107);
            } else if (link.contains("roposo")) {
                startFeature(108);
            } else if (link.contains("snackvideo") || link.contains("sck.io")) {
                startFeature(109);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rewarded-ad variant, like openInstagram.
     */
    public void openTikTok(){
                Intent intent = new Intent(activity, TikTokActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.rewardedId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Same interstitial pattern, passing copyText along.
     */
    public void openTwitter(){
                Intent intent = new Intent(activity, TwitterActivity.class);
                intent.putExtra("CopyIntent", copyText);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    /**
     * Same pattern as openGallery, with no CopyIntent extra.
     */
    public void openWhatsapp(){
                Intent intent = new Intent(activity, WhatsappActivity.class);
                AdManager.getInstance().showAd(MainActivity.this, AdConfig.interstitialId, new AdManager.AdCallback() {

                    @Override
                    public void onAdDismissed() {
                        startActivity(intent);


                    }
                });

    }

    // Requests any missing storage permission with the feature code as request code;
    // once everything is granted, opens the screen for that feature.
    public final boolean startFeature(int feature) {
        // Collects only the permissions not yet granted, so a later call asks only for what is
        // still missing.
        List<String> permissionsNeeded = new ArrayList<>();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(s);
            }
        }
        // Returns false while a request is pending, and the feature then opens from
        // onRequestPermissionsResult. When everything is granted it returns true, even for a code
        // such as 0 that opens nothing.
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), feature);
            return false;
        } else {
            if (feature == 100) {
                openLikee();
            } else if (feature == 101) {
                openInstagram();
            } else if (feature == 102) {
                openWhatsapp();
            } else if (feature == 103) {
                openTikTok();
            } else if (feature == 104) {
                openFacebook();
            } else if (feature == 105) {
                openGallery();
            } else if (feature == 106) {
                openTwitter();
            } else if (feature == 107) {
                openShareChat();
            } else if (feature == 108) {
                openRoposo();
            } else if (feature == 109) {
                openSnackVideo();
            }
            return true;
        }
    }


    /**
     * Sets the new locale on this activity's Resources configuration. It then starts a new
     * MainActivity and finishes this one so the screen is built again. The caller writes the saved
     * choice afterwards.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        startActivity(new Intent(MainActivity.this, MainActivity.class));
        finish();
    }

    /**
     * super is not called, so back does not finish this activity; StartActivity is started on top
     * of it once the exit ad's onAdDismissed runs.
     */
    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(MainActivity.this, StartActivity.class);
        AdManager.getInstance().showAd(MainActivity.this, AdConfig.exitId, new AdManager.AdCallback() {

            @Override
            public void onAdDismissed() {
                startActivity(intent);
            }
        });

    }

    /**
     * feature stays 0 for the four non-downloader tiles, which act directly, so only downloader
     * tiles reach startFeature. For example, the gallery tile sets 105, and startFeature(105)
     * either calls openGallery or requests permissions with request code 105.
     */
    @Override
    public void onClick(View v) {
        int feature = 0;
        switch (v.getId()) {
            case R.id.rvMoreApp:
                AppUtils.openMoreApps(activity);
                break;
            case R.id.rvShareApp:
                AppUtils.shareApp(activity);
                break;
            case R.id.rvAbout:
                startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case R.id.rvRateApp:
                AppUtils.rateApp(activity);
                break;
            case R.id.rvInsta:
                feature = 101;
                break;
            case R.id.rvWhatsApp:
                feature = 102;
                break;
            case R.id.rvLikee:
                feature = 100;
                break;
            case R.id.rvTikTok:
                feature = 103;
                break;
            case R.id.rvGallery:
                feature = 105;
                break;
            case R.id.rvFB:
                feature = 104;
                break;
            case R.id.rvTwitter:
                feature = 106;
                break;
            case R.id.rvShareChat:
                feature = 107;
                break;
            case R.id.rvRoposo:
                feature = 108;
                break;
            case R.id.rvSnack:
                feature = 109;
                break;
        }
        if (feature != 0) {
            startFeature(feature);
        }
    }

    /**
     * Maps each request code from startFeature back to its open method. Only grantResults[0] is
     * checked, so the screen opens when the first requested permission is granted even if a later
     * one was refused. An empty array from a cancelled request opens nothing, and code 0 matches
     * no branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openLikee();
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsapp();
            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTikTok();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        } else if (requestCode == 106) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitter();
            }
        } else if (requestCode == 107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openShareChat();
            }
        } else if (requestCode == 108) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openRoposo();
            }
        } else if (requestCode == 109) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSnackVideo();
            }
        }
    }

    /**
     * Fetches the clipboard again, so onDestroy removes the listener through the most recently
     * fetched manager.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated screen adds its own listener, so this one goes with its activity.
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipboardListener);
        }
    }


}
