/*
 * Screen that takes a fb.watch share link, loads its page and downloads the video named in the
 * page's og:video meta tag. On every resume, or from the paste button, the link is put into the
 * URL field from the launching intent's CopyIntent extra or from the clipboard. The download
 * button checks that the text is a web URL and then shows an ad with a FacebookFetchAdListener.
 * fetchVideo accepts only fb.watch hosts, shows progress and starts FetchVideoTask, which fetches
 * the page off the main thread. Its onPostExecute hides the progress, reads the tag and passes the
 * URL to AppUtils.downloadFile under a name from buildFileName.
 */
package com.belsalor.videodownloaders.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.MobileAds;

import com.belsalor.videodownloaders.R;
import com.bumptech.glide.Glide;

import app.ads.AdConfig;
import app.ads.AdManager;
import video.downloader.app.databinding.FacebookActivityBinding;
import app.listeners.BackClickListener;
import video.downloader.app.listeners.FacebookFetchAdListener;
import video.downloader.app.listeners.FacebookHelpClickListener;
import app.util.NoOpInitializationListener;
import video.downloader.app.startup.AppInit;
import app.util.AppUtils;
import app.util.DownloaderPrefs;
import app.util.LanguagePrefs;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.jsoup.nodes.Element;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class FacebookActivity extends AppCompatActivity {
    public LanguagePrefs localeManager;
    /**
     * Set from the og:video tag in onPostExecute, and reset to an empty string once the download
     * has been handed off.
     */
    public String videoUrl;
    public ClipboardManager clipboard;
    public FacebookActivityBinding binding;
    /**
     * Points to this instance and is reassigned in onResume; it is the context used for toasts,
     * progress and downloads.
     */
    public FacebookActivity activity;

    /**
     * Reads the URL field twice, once to check its host and once as the task argument. A host
     * containing fb.watch gets a spinner and a new FetchVideoTask, and any other host gets the
     * invalid-URL toast. Text that does not parse as a URL throws MalformedURLException, which the
     * catch only prints, so no toast appears.
     */
    public static void fetchVideo(FacebookActivity facebookActivity) {
        try {
            AppUtils.init();
            URL linkUrl = new URL(facebookActivity.binding.urlInput.getText().toString());
            String host = linkUrl.getHost();
            Log.e("initViews: ", host);
            if (host.contains("fb.watch")) {
                AppUtils.showProgress(facebookActivity.activity);
                facebookActivity.new FetchVideoTask().execute(new String[]{facebookActivity.binding.urlInput.getText().toString()});
            } else {
                AppUtils.showToast(facebookActivity.activity, facebookActivity.getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (FacebookActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        this.activity = this;
        this.localeManager = new LanguagePrefs(this);
        // Applies the saved language code to the app resources, so the getString calls below
        // resolve in that language.
        String langStr = this.localeManager.getLanguage();
        Locale locale = new Locale(langStr);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        AppInit.init(this.activity);
        AppUtils.init();
        this.clipboard = (ClipboardManager) this.activity.getSystemService(CLIPBOARD_SERVICE);
        this.binding.backButton.setOnClickListener(new BackClickListener(this));
        this.binding.helpButton.setOnClickListener(new FacebookHelpClickListener(this));
        Glide.with(this.activity).load(R.drawable.fb1).into(this.binding.howToLayout.stepImage1);
        Glide.with(this.activity).load(R.drawable.fb2).into(this.binding.howToLayout.stepImage2);
        Glide.with(this.activity).load(R.drawable.fb3).into(this.binding.howToLayout.stepImage3);
        Glide.with(this.activity).load(R.drawable.fb4).into(this.binding.howToLayout.stepImage4);
        this.binding.howToLayout.stepOneText.setText(this.getResources().getString(R.string.opn_fb));
        this.binding.howToLayout.stepTwoText.setText(this.getResources().getString(R.string.copy_video_link_frm_fb));
        // The how-to panel appears on the first visit only, because the flag is written as the
        // panel is shown and later launches read it as true.
        boolean howToShown = DownloaderPrefs.getInstance(this.activity).prefs.getBoolean("IsShoHowToFB", false);
        if (!howToShown) {
            DownloaderPrefs.getInstance(this.activity).setFlag("IsShoHowToFB", true);
            this.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
        } else {
            this.binding.howToLayout.howToContainer.setVisibility(View.GONE);
        }
        this.binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String link = FacebookActivity.this.binding.urlInput.getText().toString();
                // An empty field gets the enter-URL toast, and text that matches Patterns.WEB_URL
                // goes through the fetch ad placement. Anything else gets the invalid-URL toast;
                // the fb.watch host check happens later, in fetchVideo.
                if (link.equals("")) {
                    AppUtils.showToast(FacebookActivity.this.activity, FacebookActivity.this.getResources().getString(R.string.enter_url));
                } else if (Patterns.WEB_URL.matcher(link).matches()) {
                    AdManager.getInstance().showAd(FacebookActivity.this, AdConfig.fetchAdPlacement, new FacebookFetchAdListener(FacebookActivity.this));
                } else {
                    AppUtils.showToast(FacebookActivity.this.activity, FacebookActivity.this.getResources().getString(R.string.enter_valid_url));
                }
            }
        });

        this.binding.pasteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FacebookActivity.this.pasteLinkFromClipboard();
            }
        });

        this.binding.openAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.openApp(FacebookActivity.this.activity, "com.facebook.katana");
            }
        });
        SplashScreen.populateNativeBigAd(this, (LinearLayout) findViewById(R.id.banner_contaner));
        MobileAds.initialize(this, new NoOpInitializationListener());
    }

    /**
     * Clears the URL field, then fills it from the CopyIntent extra when that extra is non-empty,
     * or else from the first clipboard item. Either source is used only if its text contains
     * fb.watch. With an empty extra and no primary clip the field stays empty. Any exception is
     * printed and leaves the field cleared.
     */
    public final void pasteLinkFromClipboard() {
        try {
            this.binding.urlInput.setText("");
            String sharedLink = this.getIntent().getStringExtra("CopyIntent");
            if (sharedLink.equals("")) {
                if (!this.clipboard.hasPrimaryClip()) {
                    return;
                }
                android.content.ClipDescription clipDescription = this.clipboard.getPrimaryClipDescription();
                if (clipDescription.hasMimeType("text/plain")) {
                    ClipData.Item item = this.clipboard.getPrimaryClip().getItemAt(0);
                    if (item.getText().toString().contains("fb.watch")) {
                        this.binding.urlInput.setText(item.getText().toString());
                    }
                } else if (this.clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("fb.watch")) {
                    this.binding.urlInput.setText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else if (sharedLink.contains("fb.watch")) {
                this.binding.urlInput.setText(sharedLink);
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an mp4 file name from the last segment of the URL path, ignoring any query. A path of
     * /v/clip.mp4 gives clip.mp4, and /v/clip also gives clip.mp4. A malformed URL falls back to
     * the current time in milliseconds plus .mp4.
     */
    public String buildFileName(String downloadURL) {
        try {
            URL absoluteUrl = new URL(downloadURL);
            File tmpFile = new File(absoluteUrl.getPath());
            // A name that already ends in .mp4 keeps it as it is.
            return tmpFile.getName().endsWith(".mp4") ? tmpFile.getName() : tmpFile.getName() + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * Shows the exit ad and starts MainActivity only once the ad is dismissed. super.onBackPressed
     * is not called, so this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        final Intent mainIntent = new Intent(this, MainActivity.class);
        AdManager.getInstance().showAd(this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                FacebookActivity.this.startActivity(mainIntent);

            }
        });


    }

    /**
     * Refreshes the activity and clipboard references and reads the link again on each resume,
     * including the first one right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        this.clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        this.pasteLinkFromClipboard();
    }

    /**
     * Raw AsyncTask whose one parameter is the page URL inside a String array and whose result is
     * the parsed jsoup Document.
     */
    public class FetchVideoTask extends AsyncTask {
        public Document document;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {

            try {

                // fetchVideo passes a String array, so the cast holds, and index 0 is the link.
                Connection connection = Jsoup.connect(((String[]) params)[0]);
                document = connection.get();

            } catch (IOException e) {
                // After an IOException the document stays null and null is returned.
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }

            return document;
        }

        @Override
        public void onPostExecute(Object result) {
            // A null result from a failed fetch makes select throw NullPointerException. That
            // exception is caught below in the same way as a page with no og:video tag, and both
            // cases end silently.
            Element doc = (Document) result;
            // Progress is hidden before parsing, so the early returns below still dismiss it.
            AppUtils.hideProgress();

            try {
                videoUrl = doc.select("meta[property=\"og:video\"]").first().attr("content");
                Log.e("onPostExecute: ", videoUrl);


                // An empty content attribute also ends without a download.
                if (videoUrl.equals("")) {
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                return;
            }

            try {
                // Saves under /StatusSaver/Facebook/, then clears videoUrl and the input field. If
                // the download call throws, both are left as they were.
                AppUtils.downloadFile(videoUrl, "/StatusSaver/Facebook/", activity, buildFileName(videoUrl));
                videoUrl = "";
                binding.urlInput.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
