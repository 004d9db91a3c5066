/*
 * Tests InstagramActivity against a local HttpServer that answers every path under /p/ with a JSON
 * body holding graphql.shortcode_media. The body describes a video when the path contains "vid"
 * and a photo otherwise. The handler stores the request's query string and Cookie header in fields
 * that the tests check after a download. Login state lives in DownloaderPrefs' SharedPreferences
 * and in CookieManager. setUp clears the prefs singleton before reading prefs, and download
 * clicks, then polls the download manager shadow.
 */
package com.belsalor.videodownloaders.activity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import com.belsalor.videodownloaders.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;

import app.util.DownloaderPrefs;

@RunWith(RobolectricTestRunner.class)
public class InstagramTest {
    HttpServer server;
    /**
     * query and cookie are written on the server thread and read only after the test has seen the
     * request queued; base is read by the handler when it builds media URLs.
     */
    String base, query, cookie;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p/", ex -> {
            query = ex.getRequestURI().getQuery();
            cookie = ex.getRequestHeaders().getFirst("Cookie");
            // /p/vid/ gives video_url base/m/clip.mp4; any other post, for example /p/pic/, gives
            // display_url base/m/photo.jpg.
            String media = ex.getRequestURI().getPath().contains("vid")
                    ? "\"is_video\":true,\"video_url\":\"" + base + "/m/clip.mp4\""
                    : "\"is_video\":false,\"display_url\":\"" + base + "/m/photo.jpg\"";
            byte[] body = ("{\"graphql\":{\"shortcode_media\":{" + media + "}}}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://www.instagram.com:" + server.getAddress().getPort();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        DownloaderPrefs.instance = null;
        // Fetched after the singleton is cleared, so prefs belongs to the instance that the
        // activities will use.
        prefs = DownloaderPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    @After
    public void tearDown() { server.stop(0); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    InstagramActivity open(String shared) {
        Intent launch = new Intent();
        if (shared != null) launch.putExtra(Intent.EXTRA_TEXT, shared);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A shared link makes MainActivity start InstagramActivity itself; without one, the
        // Instagram button is clicked.
        if (shared == null) main.binding.rvInsta.performClick();
        return Robolectric.buildActivity(InstagramActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * count is the total number of requests expected so far; it polls for about 5 s and returns
     * the newest, at index count - 1.
     */
    ShadowDownloadManager.ShadowRequest download(InstagramActivity a, int count) throws Exception {
        a.binding.downloadButton.performClick();
        ShadowDownloadManager dm = shadowOf(a.getSystemService(DownloadManager.class));
        for (int n = 0; n < 200 && dm.getRequestCount() < count; n++) {
            Thread.sleep(25);
            idle();
        }
        return shadowOf(dm.getRequest(count - 1));
    }

    @Test
    public void postLinkDownloadsVideoOrPhoto() throws Exception {
        InstagramActivity a = open(base + "/p/vid/?igsh=x");
        ShadowDownloadManager.ShadowRequest r = download(a, 1);
        // The request carries only __a=1&__d=dis: the igsh parameter from the shared link is not
        // passed on, and no Cookie is sent while logged out.
        assertEquals("__a=1&__d=dis", query);
        assertNull(cookie);
        assertEquals(base + "/m/clip.mp4", r.getUri().toString());
        assertTrue(r.getDestination().toString().endsWith("StatusSaver/Instagram/clip.mp4"));
        a.binding.urlInput.setText(base + "/p/pic/");
        assertEquals(base + "/m/photo.jpg", download(a, 2).getUri().toString());
        a.binding.urlInput.setText("");
        a.binding.downloadButton.performClick();
        assertEquals(a.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        a.binding.urlInput.setText("https://tiktok.com/v/1");
        a.binding.downloadButton.performClick();
        assertEquals(a.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInFetchSendsStoredCookies() throws Exception {
        // commit writes synchronously, so the logged-in flag and the cookies are stored before the
        // screen is opened.
        prefs.edit().putBoolean("IsInstaLogin", true).putString("Cookies", "sessionid=s1; csrftoken=c1").commit();
        download(open(base + "/p/vid/"), 1);
        assertEquals("sessionid=s1; csrftoken=c1", cookie);
    }

    @Test
    public void loginStoresSessionAndShowsLoggedInViews() {
        InstagramActivity a = open(null);
        ShadowActivity.IntentForResult started = null;
        // Both the switch and the login button start LoginActivity for a result with request code
        // 100; the switch stays unchecked until a result comes back.
        for (View v : new View[]{a.binding.loginSwitch, a.binding.loginButton}) {
            v.performClick();
            started = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(100, started.requestCode);
            assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        }
        assertFalse(a.binding.loginSwitch.isChecked());
        CookieManager cookies = CookieManager.getInstance();
        String ig = "https://www.instagram.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        // With only csrftoken set, a finished page does not end login. Once sessionid and
        // ds_user_id are also set, login returns RESULT_OK and stores the flag, the cookie string,
        // and csrf, session_id and user_id, giving "c1 s1 u1".
        cookies.setCookie(ig, "csrftoken=c1");
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, "");
        assertFalse(login.isFinishing());
        cookies.setCookie(ig, "sessionid=s1");
        cookies.setCookie(ig, "ds_user_id=u1");
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, "");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        assertTrue(prefs.getBoolean("IsInstaLogin", false));
        assertTrue(prefs.getString("Cookies", "").contains("sessionid=s1"));
        assertEquals("c1 s1 u1", prefs.getString("csrf", "") + " " + prefs.getString("session_id", "") + " " + prefs.getString("user_id", ""));
        // Delivering the result checks the switch and shows the private label and the private
        // download views.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(a.binding.loginSwitch.isChecked());
        assertEquals(View.VISIBLE, a.binding.privateLabel.getVisibility());
        assertEquals(View.VISIBLE, a.binding.privateDownload.getVisibility());
    }

    @Test
    public void logoutAsksAndClearsOnYesOnly() {
        prefs.edit().putBoolean("IsInstaLogin", true).putString("Cookies", "sessionid=s1").commit();
        String ig = "https://www.instagram.com";
        CookieManager.getInstance().setCookie(ig, "sessionid=s1");
        InstagramActivity a = open(null);
        assertEquals(View.VISIBLE, a.binding.privateDownload.getVisibility());
        a.binding.loginSwitch.performClick();
        // Answering No keeps the flag, the stored cookies and the session cookie. Answering Yes
        // below clears them, hides the private download view and shows the stories layout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(a.binding.loginSwitch.isChecked());
        assertEquals("sessionid=s1", prefs.getString("Cookies", ""));
        assertTrue(CookieManager.getInstance().getCookie(ig).contains("sessionid"));
        a.binding.loginSwitch.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prefs.getBoolean("IsInstaLogin", true));
        // The null default proves Cookies is stored as an empty string rather than removed.
        assertEquals("", prefs.getString("Cookies", null));
        String left = CookieManager.getInstance().getCookie(ig);
        // getCookie may return null once no cookie is left for the host, so both outcomes are
        // accepted.
        assertTrue(left == null || !left.contains("sessionid"));
        assertFalse(a.binding.loginSwitch.isChecked());
        assertEquals(View.GONE, a.binding.privateDownload.getVisibility());
        assertEquals(View.VISIBLE, a.binding.storiesLayout.getVisibility());
    }

    @Test
    public void showViewPasteAndBack() {
        InstagramActivity a = open(null);
        assertEquals(View.GONE, a.binding.contentBinding.showView.getVisibility());
        a.binding.helpButton.performClick();
        assertEquals(View.VISIBLE, a.binding.contentBinding.showView.getVisibility());
        // The activity's own clipboard field is set directly; paste keeps only instagram links.
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://tiktok.com/v/1"));
        a.binding.pasteButton.performClick();
        assertEquals("", a.binding.urlInput.getText().toString());
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://instagram.com/p/a/"));
        a.binding.pasteButton.performClick();
        assertEquals("https://instagram.com/p/a/", a.binding.urlInput.getText().toString());
        a.binding.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
