/*
 * Each site's screen is set up through the constructor arguments: folder names the StatusSaver
 * sub-folder, appPackage is the app that the open button launches, and sites lists the substrings
 * a link must contain. Control runs from paste to download, then to fetch on a worker thread, then
 * to save back on the UI thread, which queues the file through AppUtils. onResume pastes again, so
 * a link copied elsewhere shows when the user returns.
 */
package com.belsalor.videodownloaders.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import org.jsoup.Jsoup;

import com.belsalor.videodownloaders.R;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.listeners.BackClickListener;
import app.util.AppUtils;
import video.downloader.app.databinding.DownloaderActivityBinding;

import org.jsoup.nodes.Element;

/**
 * The screen of one video site's downloader (TikTok, Likee, Twitter, ShareChat, Roposo, Snack
 * Video). A link passing the site's test is pasted from "CopyIntent" or the clipboard; download
 * shows the ad, reads the page's og:video on a background thread and queues that video into
 * StatusSaver/folder/.
 */
public class DownloaderActivity extends AppCompatActivity {
    public DownloaderActivityBinding binding;
    public ClipboardManager clipboard;
    /**
     * Sub-folder under StatusSaver for this site's files; for example, "TikTok" gives
     * Download/StatusSaver/TikTok/.
     */
    public final String folder;
    public final String appPackage;
    /**
     * A link counts as the site's when it contains any of these substrings; an empty array accepts
     * no link.
     */
    public final String[] sites;

    public DownloaderActivity(String folder, String appPackage, String... sites) {
        this.folder = folder;
        this.appPackage = appPackage;
        this.sites = sites;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);
        this.binding = new DownloaderActivityBinding(findViewById(android.R.id.content));
        // Creates the StatusSaver sub-folders for every site before any download can run.
        AppUtils.init();
        this.clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Runs after binding and clipboard are set, because the handlers wired there use both.
        start();
    }

    /** Wires the screen; a site may first show an ad. */
    public void start() {
        wire();
    }

    public void wire() {
        binding.backButton.setOnClickListener(new BackClickListener(this));
        // The help button only reveals the included how-to view; nothing in this class hides it
        // again.
        binding.helpButton.setOnClickListener(v -> binding.contentBinding.showView.setVisibility(View.VISIBLE));
        binding.pasteButton.setOnClickListener(v -> paste());
        binding.downloadButton.setOnClickListener(v -> download());
        binding.openAppButton.setOnClickListener(v -> AppUtils.openApp(this, appPackage));
    }

    public boolean isSiteLink(String text) {
        for (String site : sites) {
            if (text.contains(site)) {
                return true;
            }
        }
        return false;
    }

    /** Pastes the "CopyIntent" link, else the clipboard's text, when it is the site's link. */
    public void paste() {
        // The intent extra takes priority over the clipboard; an empty extra counts as none.
        String link = getIntent().getStringExtra("CopyIntent");
        if ((link == null || link.isEmpty()) && clipboard.hasPrimaryClip()) {
            // Only the first clip item is read. A non-text item gives null, and nothing is pasted.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            link = text == null ? null : text.toString();
        }
        // Text that is not the site's link leaves the input unchanged rather than clearing it.
        if (link != null && isSiteLink(link)) {
            binding.urlInput.setText(link);
        }
    }

    public void download() {
        String link = binding.urlInput.getText().toString();
        // Checks run in order: empty first, then URL shape and site substring. Only a link that
        // passes both reaches the ad and fetch.
        if (link.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(link).matches() || !isSiteLink(link)) {
            AppUtils.showToast(this, getString(R.string.enter_valid_url));
        } else {
            // AdManager runs the callback at once, so fetch starts right away, with the link
            // captured at click time.
            AdManager.getInstance().showAd(this, AdConfig.fetchAdPlacement, () -> fetch(link));
        }
    }

    public void fetch(String link) {
        // The dialog stays until save hides it. save is posted whether the fetch succeeds or
        // fails, so the dialog is hidden either way.
        AppUtils.showProgress(this);
        new Thread(() -> {
            String video = null;
            try {
                // Network and parsing run off the UI thread, and any exception, such as a timeout
                // or an HTTP error, leaves video null. Only the first og:video meta tag is used.
                Element meta = Jsoup.connect(link).get().select("meta[property=\"og:video\"]").first();
                video = meta == null ? null : meta.attr("content");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so that the UI-thread lambda can capture it.
            String url = video;
            runOnUiThread(() -> save(url));
        }).start();
    }

    public void save(String url) {
        AppUtils.hideProgress();
        // A null or empty result, from a page without og:video or from a failed request, ends
        // silently after the dialog is hidden.
        if (url == null || url.isEmpty()) {
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        name = name == null ? String.valueOf(System.currentTimeMillis()) : name.replace(".mp4", "");
        AppUtils.downloadFile(url, "/StatusSaver/" + folder + "/", this, name + ".mp4");
        // The input is cleared only after a download has been queued.
        binding.urlInput.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pastes each time the screen returns, refilling the input from the extra or the
        // clipboard. It never clears text that is not a site link.
        paste();
    }

    @Override
    public void onBackPressed() {
        // Back skips the default behaviour: once the exit ad's callback runs it starts
        // MainActivity, and this screen is not finished here. BackClickListener lands here too.
        AdManager.getInstance().showAd(this, AdConfig.exitId, () -> startActivity(new Intent(this, MainActivity.class)));
    }
}
