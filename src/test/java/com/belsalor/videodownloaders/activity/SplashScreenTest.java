/*
 * Robolectric tests for SplashScreen that feed it an ad configuration from a local HTTP backend
 * and check which screen it starts and when. A temp JSON file is served for the whole class.
 * launch rewrites that file, resets the log and the static native-ad fields, builds the splash and
 * waits for the answer; after then advances the main-looper clock and reports the next started
 * activity's class. The tests cover the three-second fallback to FirstActivity, the app-open ad
 * shown with mod 1, the SDK login when m_open_id2 is set, and the stored language.
 */
package com.belsalor.videodownloaders.activity;

import static com.belsalor.videodownloaders.AppStartTest.awaitResponse;
import static com.belsalor.videodownloaders.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ads.OpenAdCallback;

import com.belsalor.videodownloaders.AppStartTest;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import com.anchorfree.sdk.UnifiedSDK;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Every key the served configuration carries. launch writes each one as an empty string unless
     * the test overrides or removes it.
     */
    static final String[] KEYS = {"mod", "m_open_id", "m_open_id1", "m_open_id2", "m_banner_id", "m_banner_id1",
            "m_native", "m_native1", "m_interstitial_id", "m_interstitial_id1", "m_interstitial_id2", "m_rewarded_id",
            "f_banner", "f_interstitial", "f_native", "f_native_banner", "q_url"};
    static File data;
    static HttpServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Created once for the whole class. Each launch overwrites it, so only the latest
        // configuration is served.
        data = File.createTempFile("adslist", ".json");
        server = AppStartTest.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop(0);
        data.delete();
    }

    /**
     * Serves a configuration for the app (all keys empty but those given; a null value drops the key), or none,
     * and launches the splash as in a new process, with no native ad kept from an earlier test.
     */
    public static SplashScreen launch(String... keyValues) throws Exception {
        // config is nested under the app's package name. With no arguments nothing is nested, so
        // the served JSON is an empty object and the app finds no configuration for itself.
        JsonObject config = new JsonObject(), all = new JsonObject();
        for (String key : KEYS) config.addProperty(key, "");
        // Arguments are read as key, value pairs, and an odd count throws on keyValues[i + 1]. For
        // example, launch("mod", "3", "f_native", null) serves every key empty except mod, which
        // is 3, and leaves out f_native.
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] == null) config.remove(keyValues[i]);
            else config.addProperty(keyValues[i], keyValues[i + 1]);
        }
        if (keyValues.length > 0) all.add("com.belsalor.videodownloaders", config);
        Files.writeString(data.toPath(), all.toString());
        ShadowLog.clear();
        // These ads are static, so without this reset an ad loaded in an earlier test would carry
        // into the next one.
        SplashScreen.nativeBigAd = SplashScreen.nativeSmallAd = SplashScreen.nativeBigAd2 = SplashScreen.nativeSmallAd2 = null;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitResponse();
        return splash;
    }

    public static String after(long ms) {
        // Moves the main-looper clock forward by ms and runs whatever became due, then returns the
        // next started activity's class or null. Calls add up, so after(2950) followed by
        // after(50) checks the 3000 ms mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void otherModStatusFalseMissingKeyOrNoBackendOpensFirstActivityAfterThreeSeconds() throws Exception {
        // The answer may come while setup still moves the clock (by 30 ms), hence the 50 ms window.
        for (String[] config : new String[][]{{"mod", "2"}, {}, {"mod", "3", "f_native", null}}) {
            launch(config);
            assertNull(after(2950));
            assertEquals(FirstActivity.class.getName(), after(50));
        }
        String backend = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:1"); // a closed port: the request fails
        // The property is restored in finally, so later tests reach the local backend even when an
        // assertion fails.
        try {
            launch();
            assertNull(after(2950));
            assertEquals(FirstActivity.class.getName(), after(50));
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void mod1ShowsTheAppOpenAdThenOpensSecondSplash() throws Exception {
        // With mod 1 the splash loads an app-open ad for the m_open_id unit. The looper is idled
        // so the load completes before the ad is inspected.
        SplashScreen splash = launch("mod", "1", "m_open_id", "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdImpl ad = (AppOpenAdImpl) splash.appOpenAdManager.appOpenAd;
        assertEquals("open-1", ad.unitId);
        // Two seconds later the splash opens SecondSplash, and the ad's full-screen callback is an
        // OpenAdCallback.
        assertEquals(SecondSplash.class.getName(), after(2000));
        assertTrue(ad.callbackHolder.fullScreenContentCallback instanceof OpenAdCallback);
        assertFalse(splash.appOpenAdManager.isShowingAd);
        // Once the ad is done, the manager reports no ad showing and holds a different ad object.
        assertNotSame(ad, splash.appOpenAdManager.appOpenAd);
    }

    @Test
    public void mod1WithVpnKeyLogsInToTheVpnSdkThenOpensFirstActivity() throws Exception {
        // A non-empty m_open_id2 makes the splash log in to UnifiedSDK with the carrier id checked
        // below. The later destination is then FirstActivity instead of SecondSplash.
        SplashScreen splash = launch("mod", "1", "m_open_id", "open-1", "m_open_id2", "vpn-1");
        assertEquals("Rom_vpnapps", UnifiedSDK.getInstance().carrierId);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdImpl ad = (AppOpenAdImpl) splash.appOpenAdManager.appOpenAd;
        assertEquals(FirstActivity.class.getName(), after(2000));
        assertTrue(ad.callbackHolder.fullScreenContentCallback instanceof OpenAdCallback);
    }

    @Test
    public void storedLanguageIsApplied() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The language is stored under key en in AppLangPref. commit writes it before the splash
        // is created, so the splash applies hi.
        app.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE).edit().putString("en", "hi").commit();
        SplashScreen splash = launch();
        assertEquals("hi", splash.getResources().getConfiguration().locale.getLanguage());
    }
}
