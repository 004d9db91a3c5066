/*
 * Exercises the per-site screens derived from DownloaderActivity. Every test gets its own page
 * server from FacebookTest.serve, which also grants storage permissions. open launches
 * MainActivity, clicks a site button if one is given, and builds whichever DownloaderActivity
 * subclass was started. The page fetch finishes off the main thread, so the tests wait with
 * FacebookTest.await until the ShadowDownloadManager request count or AppUtils.progress changes,
 * then check the queued request.
 */
package com.belsalor.videodownloaders.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import com.belsalor.videodownloaders.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class DownloadersTest {
    /**
     * Recreated for every test by setUp; port is cached so links can point at it.
     */
    HttpServer server;
    int port;

    @Before
    public void setUp() throws Exception {
        server = FacebookTest.serve();
        port = server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** MainActivity launched with a shared text, then (when given) one of its buttons. */
    static DownloaderActivity open(String shared, int button) throws Exception {
        Intent launch = new Intent();
        if (shared != null) launch.putExtra(Intent.EXTRA_TEXT, shared);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A button id of 0 means no click: the shared text alone has to start the downloader
        // screen.
        if (button != 0) {
            // Throws away whatever the shared text started, or null if it started nothing, so the
            // intent read next is the one from the click.
            shadowOf(main).getNextStartedActivity();
            main.findViewById(button).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        // asSubclass throws ClassCastException if the started screen is not a DownloaderActivity,
        // which fails the test early.
        Class<? extends DownloaderActivity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(DownloaderActivity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void sharedLinkOfEachSiteIsDownloadedIntoItsFolder() throws Exception {
        String[][] sites = {{"www.tiktok.com", "TikTok"}, {"likee.video", "Likee"}, {"twitter.com", "Twitter"},
                {"sharechat.com", "ShareChat"}, {"roposo.com", "Roposo"}, {"sck.io", "SnackVideo"}};
        for (int n = 0; n < sites.length; n++) {
            String link = "http://" + sites[n][0] + ":" + port + "/v/" + sites[n][1];
            DownloaderActivity a = open(link, 0);
            assertEquals(sites[n][1] + "Activity", a.getClass().getSimpleName());
            assertEquals(link, a.binding.urlInput.getText().toString());
            a.binding.downloadButton.performClick();
            ShadowDownloadManager dm = shadowOf(a.getSystemService(DownloadManager.class));
            // Every screen in this test shares one download manager, so requests pile up: after
            // site n the count is n + 1, and that site's request is at index n. The copy into
            // count keeps the lambda's captured value effectively final.
            int count = n + 1;
            FacebookTest.await(() -> dm.getRequestCount() == count);
            ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(n));
            assertEquals("http://127.0.0.1:" + port + "/media/" + sites[n][1], r.getUri().toString());
            assertTrue(r.getDestination().getPath().endsWith("/Download/StatusSaver/" + sites[n][1] + "/" + sites[n][1] + ".mp4"));
            // The input is cleared once the request has been queued.
            assertEquals("", a.binding.urlInput.getText().toString());
        }
    }

    @Test
    public void badInputToastsAndPageWithoutVideoQueuesNothing() throws Exception {
        DownloaderActivity a = open(null, R.id.rvTwitter);
        // Three rejected inputs: empty text toasts enter_url, text that is not a link toasts
        // enter_valid_url, and a link to another site on the Twitter screen also toasts
        // enter_valid_url. The message is looked up by resource name.
        String[][] toasts = {{"", "enter_url"}, {"not a link", "enter_valid_url"}, {"https://www.tiktok.com/v/1", "enter_valid_url"}};
        for (String[] t : toasts) {
            a.binding.urlInput.setText(t[0]);
            a.binding.downloadButton.performClick();
            int id = a.getResources().getIdentifier(t[1], "string", a.getPackageName());
            assertEquals(a.getString(id), ShadowToast.getTextOfLatestToast());
        }
        // A link without a scheme; the test only requires the progress dialog reference to be
        // cleared again afterwards.
        a.binding.urlInput.setText("twitter.com/someone/status/123");
        a.binding.downloadButton.performClick();
        FacebookTest.await(() -> AppUtils.progress == null);
        assertNull(AppUtils.progress);
        // The /plain page has no og:video tag, so nothing is queued and the typed link stays in
        // the field.
        a.binding.urlInput.setText("http://twitter.com:" + port + "/plain");
        a.binding.downloadButton.performClick();
        FacebookTest.await(() -> AppUtils.progress == null);
        assertEquals(0, shadowOf(a.getSystemService(DownloadManager.class)).getRequestCount());
        assertEquals("http://twitter.com:" + port + "/plain", a.binding.urlInput.getText().toString());
    }

    @Test
    public void onlyTheSitesLinkIsPastedFromCopyIntentOrClipboard() throws Exception {
        // The shared link belongs to another site, so after the TikTok button is clicked the
        // screen leaves the field empty rather than pasting it.
        assertEquals("", open("https://twitter.com/u/status/1", R.id.rvTikTok).binding.urlInput.getText().toString());
        DownloaderActivity a = open(null, R.id.rvSnack);
        // Paste fills the field only with a link for the screen's own site: the tiktok link is
        // ignored here and the sck.io link is taken.
        FacebookTest.clip("https://www.tiktok.com/v/1");
        a.binding.pasteButton.performClick();
        assertEquals("", a.binding.urlInput.getText().toString());
        FacebookTest.clip("https://sck.io/p/1");
        a.binding.pasteButton.performClick();
        assertEquals("https://sck.io/p/1", a.binding.urlInput.getText().toString());
    }

    @Test
    public void tikTokShowViewOpenAppAndBack() throws Exception {
        TikTokActivity a = (TikTokActivity) open(null, R.id.rvTikTok);
        assertEquals(View.GONE, a.binding.contentBinding.showView.getVisibility());
        a.binding.helpButton.performClick();
        assertEquals(View.VISIBLE, a.binding.contentBinding.showView.getVisibility());
        a.binding.openAppButton.performClick();
        // The open-app button starts a market intent for that site's app package.
        assertEquals("market://details?id=com.zhiliaoapp.musically", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.backButton.performClick();
        // Back starts MainActivity explicitly instead of only finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
