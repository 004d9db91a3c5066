/*
 * Robolectric tests that use the VPN screen as a user would. Every test first calls open(), which
 * goes from the splash screen through FirstActivity to VPNMainActivity. The tests then check the
 * connection image, the polling, the server label and server list, the next and rate buttons, and
 * the login dialog. The class starts a local backend once through SplashScreenTest and stops it
 * after the last test. Time passes only when the main looper is idled, so the 500 ms and 10 s
 * steps are reached through idleFor and not by real waiting.
 */
package com.belsalor.videodownloaders.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SecondActivity;
import com.belsalor.videodownloaders.activity.SplashScreenTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.Collections;

import app.vpn.ServerSelectListener;
import app.vpn.VpnStatusListener;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.VpnImpl;
import com.anchorfree.sdk.SessionInfo;
import com.anchorfree.sdk.SessionCredentials;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // BeforeClass runs once before any test in this class, so one backend serves every test
        // here.
        SplashScreenTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SplashScreenTest.stopBackend();
    }

    /**
     * This is Robolectric's application for the current test, cast to the project's class so the
     * tests can reach getPrefs and shadow its package manager.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then, so idleFor(0)
        // runs only the tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int shown(ImageView view) {
        // Returns the resource id that the view's current drawable was loaded from, so tests
        // compare R.drawable ids instead of Drawable objects.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String next(android.app.Activity activity) {
        // Takes the oldest started intent out of the shadow's queue, so a second call returns the
        // next one; if none was started, getComponent is called on null and throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * As a user: the splash with mod "1" and m_open_id2 set logs in to the VPN SDK and opens FirstActivity,
     * whose goApp opens VPNMainActivity.
     */
    private ActivityController<VPNMainActivity> open() throws Exception {
        SplashScreenTest.launch("mod", "1", "m_open_id2", "vpn-1");
        assertEquals(FirstActivity.class.getName(), SplashScreenTest.after(2000));
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        first.findViewById(R.id.goApp).performClick();
        // Runs whatever the click posted to the main looper before the started intent is read.
        idleFor(0);
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(VPNMainActivity.class.getName(), intent.getComponent().getClassName());
        // The intent from FirstActivity is passed on so VPNMainActivity gets the same extras;
        // setup() runs create, start, postCreate, resume and visible.
        ActivityController<VPNMainActivity> controller = Robolectric.buildActivity(VPNMainActivity.class, intent).setup();
        // Runs only the work that resume posted for time 0, so the 500 ms step checked by the
        // tests below has not happened yet.
        idleFor(0);
        return controller;
    }

    @Test
    public void bindsAndConnectsAfter500ms() throws Exception {
        VPNMainActivity vpn = open().get();
        assertNotNull(vpn.downloading_state_animation);
        assertEquals(View.GONE, vpn.btnnext.getVisibility());
        // At 500 ms of looper time the connected image and the next button appear, and an intent
        // for SecondActivity has been started.
        idleFor(500);
        assertEquals(R.drawable.conne, shown(vpn.connectionStateImageView));
        assertEquals(View.VISIBLE, vpn.btnnext.getVisibility());
        assertEquals(SecondActivity.class.getName(), next(vpn));
    }

    /**
     * Sets values that a refresh replaces (the disconnected image, the conne drawable as the flag
     * and the text "stale"), so a test can tell whether a refresh has run since.
     */
    private static void showStale(VPNMainActivity vpn) {
        vpn.connectionStateImageView.setImageResource(R.drawable.disc);
        vpn.country_flag.setImageResource(R.drawable.conne);
        vpn.selectedServerTextView.setText("stale");
    }

    @Test
    public void pollsStateEvery10sOnlyWhileResumed() throws Exception {
        ShadowVpnService.setPrepareResult(null); // the user has allowed the app's VPN
        ActivityController<VPNMainActivity> controller = open();
        VPNMainActivity vpn = controller.get();
        idleFor(500);
        showStale(vpn);
        // After one 10 s period the image is back to connected, the flag to the earth icon and the
        // label to select_country.
        idleFor(10000);
        assertEquals(R.drawable.conne, shown(vpn.connectionStateImageView));
        assertEquals(R.drawable.ic_earth, shown(vpn.country_flag));
        assertEquals(vpn.getString(R.string.select_country), vpn.selectedServerTextView.getText().toString());
        // After pause, 30 s of idling (three periods) leaves the stale values in place, which
        // shows the polling stops while the activity is not resumed.
        controller.pause();
        idleFor(0);
        showStale(vpn);
        idleFor(30000);
        assertEquals(R.drawable.disc, shown(vpn.connectionStateImageView));
        assertEquals("stale", vpn.selectedServerTextView.getText().toString());
    }

    @Test
    public void emptyServerListStillResetsTheServerLabel() throws Exception {
        VPNMainActivity vpn = open().get();
        vpn.selectedServerTextView.setText("stale");
        // Calls the listener chain directly with a session that has no servers; the label must
        // still reset, with no idling needed.
        new ServerSelectListener(new VpnStatusListener(vpn, vpn.new ServerResetCallback())).success(new SessionInfo(new SessionCredentials("", Collections.emptyList())));
        assertEquals(vpn.getString(R.string.select_country), vpn.selectedServerTextView.getText().toString());
    }

    @Test
    public void serverLabelOpensServerListWhenLoggedIn() throws Exception {
        VPNMainActivity vpn = open().get();
        vpn.selectedServerTextView.performClick();
        idleFor(0);
        ShadowActivity.IntentForResult forResult = shadowOf(vpn).getNextStartedActivityForResult();
        assertEquals(3000, forResult.requestCode);
        // Only create() runs here, so the progress bar is checked before start and resume load the
        // regions.
        ActivityController<VPN_ServerActivity> serverScreen = Robolectric.buildActivity(VPN_ServerActivity.class, forResult.intent).create();
        VPN_ServerActivity server = serverScreen.get();
        assertEquals(View.VISIBLE, server.regionsProgressBar.getVisibility());
        serverScreen.start().resume();
        idleFor(0);
        assertEquals(View.GONE, server.regionsProgressBar.getVisibility());
        // There is one row for each entry of UnifiedSDK.COUNTRIES, because the RecyclerView here
        // builds every item as a child view.
        assertEquals(UnifiedSDK.COUNTRIES.size(), server.regionsRecyclerView.getChildCount());
        server.regionsRecyclerView.getChildAt(1).performClick();
        assertTrue(server.isFinishing());
        // Robolectric does not pass results back by itself, so the server screen's result code and
        // intent are handed to VPNMainActivity here.
        shadowOf(vpn).receiveResult(forResult.intent, shadowOf(server).getResultCode(), shadowOf(server).getResultIntent());
        String country = UnifiedSDK.COUNTRIES.get(1);
        assertEquals(country, vpn.selectedServerTextView.getText().toString());
        // The label changes at once, but the selected country and the SDK session's virtual
        // location change only once the looper runs.
        idleFor(0);
        assertEquals(country, vpn.selectedCountry);
        assertEquals(country, ((VpnImpl) UnifiedSDK.getInstance().getVPN()).session.virtualLocation);
    }

    @Test
    public void nextRunsAdAndRateOpensStoreOrWebPage() throws Exception {
        VPNMainActivity vpn = open().get();
        vpn.btnnext.performClick();
        assertEquals(SecondActivity.class.getName(), next(vpn));
        vpn.findViewById(R.id.imgrate).performClick();
        // Activities are not checked yet, so the market intent is recorded as started.
        assertEquals("market", shadowOf(vpn).getNextStartedActivity().getData().getScheme());
        // From here on, starting an intent that no activity resolves throws, so the rate button
        // must fall back to the https store page; that page is made resolvable.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + vpn.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        vpn.findViewById(R.id.imgrate).performClick();
        assertEquals(web.getData(), shadowOf(vpn).getNextStartedActivity().getData());
    }

    @Test
    public void loginDialogStoresDefaultsReinitialisesAndConnects() throws Exception {
        VPNMainActivity vpn = open().get();
        // The dialog was shown with the tag "login" on the framework fragment manager while the
        // activity was set up.
        VPN_LoginDialog dialog = (VPN_LoginDialog) vpn.getFragmentManager().findFragmentByTag("login");
        assertEquals("https://backend.northghost.com", dialog.hostUrlEditText.getText().toString());
        assertEquals("YOUR_CARRIER_ID", dialog.carrierIdEditText.getText().toString());
        // The fields are emptied and the form is sent; the checks below show that the defaults
        // above were still stored in prefs and applied to the SDK.
        dialog.hostUrlEditText.setText("");
        dialog.carrierIdEditText.setText("");
        dialog.getDialog().findViewById(R.id.login_btn).performClick();
        idleFor(0);
        assertEquals("https://backend.northghost.com", app.getPrefs().getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("YOUR_CARRIER_ID", app.getPrefs().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertEquals("https://backend.northghost.com", UnifiedSDK.getInstance().host);
        assertEquals(R.drawable.conne, shown(vpn.connectionStateImageView));
        // Logging in also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }
}
