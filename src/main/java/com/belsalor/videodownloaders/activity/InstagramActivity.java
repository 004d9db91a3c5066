/*
 * Downloads the photo or video of a single Instagram post from a pasted link. onCreate inflates
 * the layout and shows an interstitial ad, and this class attaches its button listeners only when
 * initialize runs. On each resume the URL field is refilled from the "CopyIntent" extra or from
 * the clipboard. The download button checks the field and starts ItemParser on a new thread.
 * ItemParser fetches the post's JSON, picks a media URL and hands it to AppUtils.downloadFile on
 * the UI thread. The "IsInstaLogin" preference, which LoginActivity sets, decides both the cookie
 * header and what showLoginState shows.
 */
package com.belsalor.videodownloaders.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.databinding.InstagramActivityBinding;
import app.listeners.InstagramBackClickListener;
import app.listeners.InstagramItemTypeToken;
import app.listeners.InstagramLoginClickListener;
import app.listeners.InstagramLoginToggleClickListener;
import app.listeners.InstagramReadyCallback;
import app.listeners.InstagramShowViewClickListener;
import app.model.InstagramItem;
import app.util.AppUtils;
import app.util.DownloaderPrefs;

import java.net.HttpURLConnection;
import java.net.URL;

public class InstagramActivity extends AppCompatActivity {
    /**
     * Always this instance. It is set in onCreate and again in onResume, and ItemParser and
     * showLoginState read it.
     */
    public InstagramActivity activity;
    public InstagramActivityBinding binding;
    /**
     * Fetched in onCreate and onResume; pasteLink reads its primary clip.
     */
    public ClipboardManager clipboard;

    /**
     * Wires the screen; InstagramReadyCallback runs it when the ad that onCreate shows is dismissed.
     */
    public static void initialize(InstagramActivity activity) {
        activity.binding.backButton.setOnClickListener(new InstagramBackClickListener(activity));
        activity.binding.loginButton.setOnClickListener(new InstagramLoginClickListener(activity));
        InstagramLoginToggleClickListener toggle = new InstagramLoginToggleClickListener(activity);
        // The switch keeps showing the stored state until the listener sets it from the user's choice.
        activity.binding.loginSwitch.setOnClickListener(v -> {
            activity.binding.loginSwitch.toggle();
            toggle.onClick(v);
        });
        activity.binding.helpButton.setOnClickListener(new InstagramShowViewClickListener(activity));
        activity.binding.pasteButton.setOnClickListener(v -> activity.pasteLink());
        activity.binding.downloadButton.setOnClickListener(v -> activity.download());
        // Runs last, so the switch and the private-download views match the stored flag once the
        // buttons respond.
        activity.showLoginState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Inflated with no parent; setContentView then installs the binding's root as the whole
        // screen.
        this.binding = new InstagramActivityBinding(getLayoutInflater().inflate(R.layout.activity_instagram, null));
        setContentView(this.binding.root);
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        AdManager.getInstance().showAd(this, AdConfig.interstitialId, new InstagramReadyCallback(this));
    }

    /**
     * Logged in: switch on, private download shown. Logged out: as the toggle listener leaves it.
     */
    public void showLoginState() {
        // A missing key reads as false, so a fresh install starts out logged out.
        boolean login = DownloaderPrefs.getInstance(activity).prefs.getBoolean("IsInstaLogin", false);
        binding.loginSwitch.setChecked(login);
        binding.privateLabel.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.privateDownload.setVisibility(login ? View.VISIBLE : View.GONE);
        // Only the logged-out case touches the stories views; when logged in they keep whatever
        // state they already had.
        if (!login) {
            binding.storiesText.setText(getResources().getText(R.string.view_stories));
            binding.storiesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the "CopyIntent" link, else the clipboard's text, when it is an instagram.com link.
     */
    public void pasteLink() {
        // A non-empty extra always wins; the clipboard is consulted only when the extra is null or
        // "".
        String link = getIntent().getStringExtra("CopyIntent");
        // The first item's text is null for a clip that holds no text, so it is checked before
        // toString is called.
        if ((link == null || link.equals("")) && clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText() != null) {
            link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        }
        // Anything without instagram.com is ignored and the field keeps its text, so a copied link
        // to another site changes nothing.
        if (link != null && link.contains("instagram.com")) {
            binding.urlInput.setText(link);
        }
    }

    public void download() {
        String link = binding.urlInput.getText().toString();
        // An empty field and a non-Instagram link get different toasts; only the third branch
        // reaches the network.
        if (link.equals("")) {
            AppUtils.showToast(activity, getResources().getString(R.string.enter_url));
        } else if (!link.contains("instagram.com")) {
            AppUtils.showToast(activity, getResources().getString(R.string.enter_valid_url));
        } else {
            // Starts a new, unpooled thread for each tap, so two taps start two fetches of the
            // same post.
            new Thread(new ItemParser(link)).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: LoginActivity, opened by the login button and the login switch.
        if (requestCode == 100) {
            showLoginState();
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity opens only after the exit ad is dismissed. super.onBackPressed is not
        // called, so pressing back does not finish this screen itself.
        final Intent mainIntent = new Intent(this, MainActivity.class);
        AdManager.getInstance().showAd(this, AdConfig.exitId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                InstagramActivity.this.startActivity(mainIntent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with pasteLink below, this refills the field every time the screen returns, so
        // a link copied in another app appears on return.
        this.activity = this;
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        pasteLink();
    }

    /**
     * Runs on a background thread: fetches the post's JSON (with the stored cookies when logged
     * in), parses its media into InstagramItem and queues the video, or the photo, for download.
     */
    public class ItemParser implements Runnable {
        public final String link;

        public ItemParser(String link) {
            this.link = link;
        }

        @Override
        public void run() {
            try {
                // Drops the query and asks for the JSON form, e.g. .../p/ABC/?igshid=x becomes
                // .../p/ABC/?__a=1&__d=dis. A link with no '?' is used whole.
                HttpURLConnection connection = (HttpURLConnection) new URL(link.split("\\?")[0] + "?__a=1&__d=dis").openConnection();
                DownloaderPrefs downloaderPrefs = DownloaderPrefs.getInstance(activity);
                if (downloaderPrefs.prefs.getBoolean("IsInstaLogin", false)) {
                    // The full cookie string that LoginActivity stored is sent only while
                    // IsInstaLogin is true.
                    connection.setRequestProperty("Cookie", downloaderPrefs.prefs.getString("Cookies", ""));
                }
                // The whole body is read into memory and decoded as UTF-8. An HTTP error status
                // makes getInputStream throw, which ends in the catch.
                String json = new String(connection.getInputStream().readAllBytes(), "UTF-8");
                // If the graphql object is missing, getAsJsonObject returns null and the chained
                // get throws, which the catch absorbs.
                JsonElement media = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("graphql").get("shortcode_media");
                InstagramItem item = new Gson().fromJson(media, new InstagramItemTypeToken(this).getType());
                String url = item.is_video ? item.video_url : item.display_url;
                // Posted back to the UI thread. The file name is the URL's last path segment
                // without the query, e.g. .../v/abc.mp4?x=1 gives abc.mp4, saved under
                // /StatusSaver/Instagram/.
                runOnUiThread(() -> AppUtils.downloadFile(url, "/StatusSaver/Instagram/", activity, Uri.parse(url).getLastPathSegment()));
            } catch (Exception e) {
                // Every failure here, whether network, parsing or a null field, only prints a
                // stack trace, and the user gets no toast.
                e.printStackTrace();
            }
        }
    }
}
