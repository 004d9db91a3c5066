/*
 * Tests FacebookActivity and also provides helpers that DownloadersTest reuses. serve starts a
 * local HttpServer where every path returns an HTML page, and grants storage permissions. await
 * polls a condition while idling the main looper. clip sets the system clipboard. Every test gets
 * a new server whose links are built from base. setUp clears DownloaderPrefs.instance, so the
 * first-visit how-to panel starts from a fresh instance.
 */
package com.belsalor.videodownloaders.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belsalor.videodownloaders.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.DownloaderPrefs;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    HttpServer server;
    String base;

    /** Serves a page whose og:video names /media/&lt;last path part&gt;, or none for /plain. */
    static HttpServer serve() throws Exception {
        // Port 0 picks a free port; a backlog of 0 leaves the queue length to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String media = "http://127.0.0.1:" + server.getAddress().getPort() + "/media" + path.substring(path.lastIndexOf('/'));
            // Any path that contains "plain" gets a page with no og:video tag, which the screens
            // treat as having no video.
            byte[] body = ("<html><head>" + (path.contains("plain") ? "" : "<meta property=\"og:video\" content=\"" + media + "\">")
                    + "</head></html>").getBytes();
            ex.getResponseHeaders().add("Content-Type", "text/html");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The grant is placed here so every test that calls serve has storage permission before
        // any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        return server;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Tries at most 200 times with 25 ms sleeps, about 5 s, and returns quietly on timeout,
        // leaving the caller's assertion to report the failure.
        for (int n = 0; n < 200 && !done.getAsBoolean(); n++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void clip(String text) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    @Before
    public void setUp() throws Exception {
        server = serve();
        // Links built from base use the fb.watch host with this server's port, so they pass the
        // screen's link check while still carrying the port.
        base = "http://fb.watch:" + server.getAddress().getPort();
        DownloaderPrefs.instance = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** MainActivity launched with a shared text, then its Facebook button. */
    FacebookActivity open(String shared) {
        Intent launch = new Intent();
        if (shared != null) launch.putExtra(Intent.EXTRA_TEXT, shared);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The shared text travels in the launch intent; the Facebook button then starts the screen
        // that gets built.
        main.binding.rvFB.performClick();
        return Robolectric.buildActivity(FacebookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void fbWatchLinkIsPastedFromCopyIntentOrClipboard() {
        // A shared fb.watch link is put into the field as is, while a screen opened without one
        // starts empty.
        assertEquals(base + "/v", open(base + "/v").binding.urlInput.getText().toString());
        FacebookActivity a = open(null);
        assertEquals("", a.binding.urlInput.getText().toString());
        clip("https://fb.watch/abc/");
        a.binding.pasteButton.performClick();
        assertEquals("https://fb.watch/abc/", a.binding.urlInput.getText().toString());
        // A clipboard link for another site clears the field instead of being pasted.
        clip("https://www.example.com/abc/");
        a.binding.pasteButton.performClick();
        assertEquals("", a.binding.urlInput.getText().toString());
    }

    @Test
    public void downloadChecksTheLinkThenQueuesTheOgVideo() throws Exception {
        FacebookActivity a = open(null);
        // Same three rejections as the other downloaders: empty, not a link, and a link to another
        // site.
        String[][] toasts = {{"", "enter_url"}, {"not a link", "enter_valid_url"}, {"https://www.example.com/v", "enter_valid_url"}};
        for (String[] t : toasts) {
            a.binding.urlInput.setText(t[0]);
            a.binding.downloadButton.performClick();
            int id = a.getResources().getIdentifier(t[1], "string", a.getPackageName());
            assertEquals(a.getString(id), ShadowToast.getTextOfLatestToast());
        }
        ShadowDownloadManager dm = shadowOf(a.getSystemService(DownloadManager.class));
        a.binding.urlInput.setText(base + "/reel/clip");
        a.binding.downloadButton.performClick();
        // The page is fetched off the main thread, so the test waits for the first queued request.
        await(() -> dm.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(0));
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/media/clip", r.getUri().toString());
        assertTrue(r.getDestination().getPath().endsWith("/Download/StatusSaver/Facebook/clip.mp4"));
        assertEquals("", a.binding.urlInput.getText().toString());
        // A successful queue clears the field and shows the download_started toast.
        assertEquals(a.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());
        a.binding.urlInput.setText(base + "/plain");
        a.binding.downloadButton.performClick();
        // The /plain page yields no video, so once the dialog reference is cleared the count is
        // still 1.
        await(() -> AppUtils.progress == null);
        assertEquals(1, dm.getRequestCount());
    }

    @Test
    public void howToOnFirstVisitHelpOpenAppAndBack() {
        FacebookActivity a = open(null);
        // The first open after the prefs reset shows the how-to panel; the second open in the same
        // test hides it, because the first visit was recorded.
        assertEquals(View.VISIBLE, a.binding.howToLayout.howToContainer.getVisibility());
        a = open(null);
        assertEquals(View.GONE, a.binding.howToLayout.howToContainer.getVisibility());
        a.binding.helpButton.performClick();
        assertEquals(View.VISIBLE, a.binding.howToLayout.howToContainer.getVisibility());
        a.binding.openAppButton.performClick();
        assertEquals("market://details?id=com.facebook.katana", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
