/*
 * Launches the app end to end under Robolectric. startBackend serves a data file from a local
 * HttpServer on a free port and publishes its address as the backend.url system property before
 * any activity is built. awaitResponse pumps the main looper until the splash logs the answer. The
 * test then moves virtual time forward in 100 ms steps and builds every activity the application
 * starts, recording when each one opened. EntryScreensTest reuses startBackend and awaitResponse
 * to reach the same starting state.
 */
package com.belsalor.videodownloaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.belsalor.videodownloaders.activity.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a user would: the backend stand-in serves stubs/backend/adslist.json, SplashScreen
 * (the launcher) runs, the main looper goes through the splash timers and each screen opened is
 * printed and started in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Port 0 lets the system pick a free port, which is then written to backend.url; callers do
     * this before building any activity and must stop the returned server themselves.
     */
    public static HttpServer startBackend(File data) throws Exception {
        HttpServer server = BackendServer.start(0, data, new File(BackendServer.VIDEOS));
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper until the splash has handled the backend's answer (it logs it as "TAG"). */
    public static void awaitResponse() throws InterruptedException {
        // Polls at most 400 times with 25 ms real sleeps, about 10 s, so the reply produced off
        // the main thread can arrive; each idle runs work posted to the main thread. If no "TAG"
        // log ever appears it just returns, and the later assertions fail instead.
        for (int i = 0; i < 400 && ShadowLog.getLogsForTag("TAG").isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the application shadow, so starts from any activity or from the application context
     * are seen; each call removes one intent and returns null once the queue is empty.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns null when the container has no ad_headline view yet, so the assertion reports a
     * mismatch rather than a cast failure; a missing container still throws.
     */
    static String headline(Activity screen, int container) {
        View ad = screen.findViewById(container).findViewById(R.id.ad_headline);
        return ad == null ? null : ((TextView) ad).getText().toString();
    }

    @Test
    public void splashOpensFirstActivityAfterOneSecondWithItsAds() throws Exception {
        HttpServer server = startBackend(new File(BackendServer.DATA));
        try {
            System.out.println("Screen opened: SplashScreen");
            Robolectric.buildActivity(SplashScreen.class).setup();
            awaitResponse();
            List<String> opened = new ArrayList<>();
            Activity screen = null;
            // Time advances 100 ms per pass, up to 10 s. A start fired by a 1000 ms timer is
            // queued during the idleFor that moves the clock from 900 to 1000, and it is drained
            // in the next pass, where ms is 1000, which gives "FirstActivity@1000".
            for (int ms = 0; ms <= 10000; ms += 100) {
                // Drains every queued start before time moves on; each screen is built so its own
                // timers run in later passes, and screen keeps the last one built.
                for (Intent next; (next = nextStarted()) != null; ) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("Screen opened: " + type.getSimpleName() + " (" + ms + " ms after the configuration)");
                    opened.add(type.getSimpleName() + "@" + ms);
                    screen = Robolectric.buildActivity(type, next).setup().get();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Exactly one screen may open within the 10 s, at 1000 ms; any further launch in that
            // window fails this check.
            assertEquals(List.of("FirstActivity@1000"), opened);
            assertEquals("Ad: native-ad-unit", headline(screen, R.id.native_container));
            assertEquals("Ad: native-ad-unit", headline(screen, R.id.banner_contaner));
        } finally {
            // Stopping with no delay in finally frees the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
