/*
 * Walks the entry screens in the order a user meets them: SplashScreen, FirstActivity,
 * SecondActivity, SecondSplash, then StartActivity. Each test rebuilds that chain from the splash
 * through first() and open. One backend server, started with AppStartTest.startBackend, serves
 * every test in the class. Navigation is checked by clicking a view, idling the main looper and
 * asserting the class named by the next started intent. The static AdConfig ids that change
 * routing are reset after every test.
 */
package com.belsalor.videodownloaders.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;

import com.belsalor.videodownloaders.AppStartTest;
import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.Activity_Video_Folder;
import com.belsalor.videodownloaders.activity.videocall.VideoCall_Gender_Activity;
import com.belsalor.videodownloaders.vpn.VPNMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;

/** The entry screens, each reached from the one before it as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    static HttpServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = AppStartTest.startBackend(new File(BackendServer.DATA));
    }

    @AfterClass
    public static void stopBackend() {
        server.stop(0);
    }

    @After
    public void reset() {
        // Resets the ids that tests set, so a route chosen by one test cannot leak into the next
        // one.
        AdConfig.openId2 = "";
        AdConfig.exitId = "";
    }

    /**
     * Idling after the click runs any work the handler posted, so a delayed start is queued before
     * it is read.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes one started intent; it fails with the origin screen's name when nothing was
     * started, and otherwise checks the target class.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Builds the target with the intent that was actually started, so any extras reach it.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return Robolectric.buildActivity(cls, next(from, cls)).setup().get();
    }

    /** The launch as the user sees it: the splash gets the configuration (mod "3") and opens FirstActivity. */
    private static FirstActivity first() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AppStartTest.awaitResponse();
        // After the reply is handled, 1000 ms of virtual time is enough for the splash timer to
        // start FirstActivity, the same timing AppStartTest records.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return Robolectric.buildActivity(FirstActivity.class, next(splash, FirstActivity.class)).setup().get();
    }

    private static SecondSplash secondSplash() throws Exception {
        // Clicking goApp twice walks FirstActivity to SecondActivity, then SecondActivity to
        // SecondSplash.
        return open(open(first(), R.id.goApp, SecondActivity.class), R.id.goApp, SecondSplash.class);
    }

    private static String headline(Activity a, int container) {
        // Unlike AppStartTest.headline, this throws if no headline has been inflated yet.
        return ((TextView) a.findViewById(container).findViewById(R.id.ad_headline)).getText().toString();
    }

    private static void back(Activity a) {
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers an activity in package pkg that takes ACTION_VIEW for the given scheme, so once
     * activity checks are on, intents with that scheme resolve to it.
     */
    private static void addApp(String pkg, String scheme) throws Exception {
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
    }

    @Test
    public void firstActivityShowsAdsAndRoutesByVpnKey() throws Exception {
        FirstActivity a = first();
        assertEquals("Ad: native-ad-unit", headline(a, R.id.native_container));
        assertEquals("Ad: native-ad-unit", headline(a, R.id.banner_contaner));
        // With openId2 unset by this test, goApp leads to SecondActivity; once it holds a value,
        // the same click opens VPNMainActivity, and back opens ActivityThankyou.
        click(a, R.id.goApp);
        next(a, SecondActivity.class);
        AdConfig.openId2 = "vpn-key";
        click(a, R.id.goApp);
        next(a, VPNMainActivity.class);
        back(a);
        next(a, ActivityThankyou.class);
    }

    @Test
    public void secondActivityGoesOnOrBack() throws Exception {
        SecondActivity a = open(first(), R.id.goApp, SecondActivity.class);
        click(a, R.id.goApp);
        next(a, SecondSplash.class);
        back(a);
        next(a, FirstActivity.class);
    }

    @Test
    public void secondSplashOpensPrivacyShareAndRate() throws Exception {
        SecondSplash a = secondSplash();
        click(a, R.id.privacy);
        Intent i = shadowOf(a).getNextStartedActivity();
        // With Robolectric's activity checks off, the privacy link is aimed at one fixed browser
        // package; its URL is kept to compare with the fallback below.
        assertEquals("com.android.chrome", i.getPackage());
        String url = i.getDataString();
        click(a, R.id.share);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent share = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + a.getPackageName()));

        // checkActivities(true) makes unresolved starts throw ActivityNotFoundException. From here
        // the privacy link falls back to an intent with no package and the same URL once an https
        // handler exists. Rate shows a toast and starts nothing until a market handler is added.
        shadowOf(a.getApplication()).checkActivities(true);
        addApp("org.example.browser", "https");
        click(a, R.id.privacy);
        i = shadowOf(a).getNextStartedActivity();
        assertNull(i.getPackage());
        assertEquals(url, i.getDataString());
        click(a, R.id.rate);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        addApp("org.example.store", "market");
        click(a, R.id.rate);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void secondSplashGoesOnOrBackByExitAd() throws Exception {
        SecondSplash a = secondSplash();
        // With exitId unset, back goes to ActivityThankyou; once it holds a value, back goes to
        // SecondActivity.
        click(a, R.id.goApp);
        next(a, StartActivity.class);
        back(a);
        next(a, ActivityThankyou.class);
        AdConfig.exitId = "exit-ad";
        back(a);
        next(a, SecondActivity.class);
    }

    @Test
    public void startActivityOpensTheThreeSections() throws Exception {
        // Each of the three buttons opens its own section: the downloader hub, the video folder
        // and the video call flow.
        StartActivity a = open(secondSplash(), R.id.goApp, StartActivity.class);
        click(a, R.id.btnDownloader);
        next(a, MainActivity.class);
        click(a, R.id.btnVideoFolder);
        next(a, Activity_Video_Folder.class);
        click(a, R.id.btnVideoCall);
        next(a, VideoCall_Gender_Activity.class);
    }

    @Test
    public void thankyouShowsAdAndExitsTheApp() throws Exception {
        FirstActivity first = first();
        back(first);
        ActivityThankyou a = Robolectric.buildActivity(ActivityThankyou.class, next(first, ActivityThankyou.class)).setup().get();
        // Extra idle lets the native ad posted after setup fill the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad: native-ad-unit", headline(a, R.id.native_container));
        click(a, R.id.btnExit);
        assertTrue(a.isFinishing());
        // Clearing the flag set by the exit button lets the test see that back also finishes the
        // screen on its own.
        shadowOf(a).resetIsFinishing();
        back(a);
        assertTrue(a.isFinishing());
    }
}
