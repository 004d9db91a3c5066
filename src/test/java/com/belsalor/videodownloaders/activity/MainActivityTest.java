/*
 * Checks MainActivity as the hub of the downloader section. It covers buttons that open screens,
 * the storage permission gate, routing a shared or notified link, the clipboard listener that
 * posts a notification while the screen is alive, the language sheet, and the share, rate, about
 * and back items. start grants storage permissions first when asked. next idles the main looper
 * before it reads the next started intent, so posted starts are included.
 */
package com.belsalor.videodownloaders.activity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belsalor.videodownloaders.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.util.LanguagePrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start(Intent launch, boolean granted) {
        // Granting before the build means the activity already has the permissions when its first
        // check runs.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent i) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    @Test
    public void featureButtonsOpenTheirScreens() {
        MainActivity a = start(new Intent(), true);
        app.databinding.MainActivityBinding b = a.binding;
        // buttons and screens are aligned by index, so button n must open screens[n].
        View[] buttons = {b.rvInsta, b.rvLikee, b.rvWhatsApp, b.rvTikTok, b.rvGallery, b.rvFB, b.rvTwitter, b.rvShareChat, b.rvRoposo, b.rvSnack};
        Class<?>[] screens = {InstagramActivity.class, LikeeActivity.class, WhatsappActivity.class, TikTokActivity.class, GalleryActivity.class,
                FacebookActivity.class, TwitterActivity.class, ShareChatActivity.class, RoposoActivity.class, SnackVideoActivity.class};
        for (int n = 0; n < buttons.length; n++) {
            buttons[n].performClick();
            Intent i = next(a);
            assertOpens(screens[n], i);
            // Only index 2 (WhatsappActivity) and index 4 (GalleryActivity) are opened without a
            // CopyIntent extra; every other screen gets one.
            assertEquals(n != 2 && n != 4, i.hasExtra("CopyIntent"));
        }
    }

    @Test
    public void withoutPermissionAsksThenOpensOnGrantOnly() {
        MainActivity a = start(new Intent(), false);
        a.binding.rvTikTok.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Request code 103 is expected. A result of -1 for both permissions (denied) starts
        // nothing, and 0 for both (granted) opens the screen that was clicked.
        assertEquals(103, request.requestCode);
        // Clears any earlier starts so the null check below sees only what the denial produces.
        shadowOf(a).clearNextStartedActivities();
        a.onRequestPermissionsResult(103, request.requestedPermissions, new int[]{-1, -1});
        assertNull(next(a));
        a.onRequestPermissionsResult(103, request.requestedPermissions, new int[]{0, 0});
        assertOpens(TikTokActivity.class, next(a));
    }

    @Test
    public void sharedLinkIsRoutedToItsDownloader() {
        String tiktok = "https://www.tiktok.com/@a/video/1", insta = "https://www.instagram.com/p/abc/";
        // A link in EXTRA_TEXT of ACTION_SEND and a link in the "Notification" extra both reach
        // their downloader as CopyIntent; text that is not a link starts nothing.
        Intent i = next(start(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, tiktok), true));
        assertOpens(TikTokActivity.class, i);
        assertEquals(tiktok, i.getStringExtra("CopyIntent"));
        i = next(start(new Intent().putExtra("Notification", insta), true));
        assertOpens(InstagramActivity.class, i);
        assertEquals(insta, i.getStringExtra("CopyIntent"));
        assertNull(next(start(new Intent().putExtra(Intent.EXTRA_TEXT, "hello"), true)));
    }

    @Test
    public void copiedLinkPostsNotificationUntilTheScreenIsDestroyed() {
        // The controller is kept so that the screen can be destroyed later in the test.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", "just text"));
        // Copying text that is not a link posts no notification.
        assertEquals(0, shadowOf(nm).size());
        String link = "https://www.instagram.com/p/abc/";
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", link));
        // A copied link posts notification id 1 on a channel named by app_name. Its content intent
        // carries the link as the "Notification" extra, which the routing test shows opens that
        // link's downloader.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals(a.getString(R.string.app_name), n.getChannelId());
        assertEquals("Copied text", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(link, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(link, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("Notification"));
        String second = "https://www.tiktok.com/@a/video/2";
        // A second link replaces notification 1, and its content intent now carries the new link.
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", second));
        n = shadowOf(nm).getNotification(1);
        assertEquals(second, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("Notification"));
        // After destroy, copying another link leaves the same notification object in place, which
        // shows the listener is no longer active.
        c.pause().stop().destroy();
        a.clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://www.facebook.com/v"));
        assertSame(n, shadowOf(nm).getNotification(1));
    }

    @Test
    public void languageSheetStoresChoiceAndRestarts() {
        MainActivity a = start(new Intent(), true);
        a.binding.daySelect.performClick();
        // Cancel dismisses the sheet and changes nothing. Choosing Hindi stores "hi", applies it
        // to the resources' locale, starts MainActivity again and finishes this one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
        a.binding.daySelect.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hindi).performClick();
        assertEquals("hi", new LanguagePrefs(a).getLanguage());
        assertEquals("hi", a.getResources().getConfiguration().locale.getLanguage());
        assertOpens(MainActivity.class, next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void moreShareRateAboutAndBack() throws Exception {
        MainActivity a = start(new Intent(), true);
        String pkg = a.getPackageName();
        a.binding.rvRateApp.performClick();
        // Rate opens a URI containing the package name, more apps uses ACTION_VIEW, and share
        // opens a chooser whose text contains the package name.
        assertTrue(next(a).getDataString().contains(pkg));
        a.binding.rvMoreApp.performClick();
        assertEquals(Intent.ACTION_VIEW, next(a).getAction());
        a.binding.rvShareApp.performClick();
        Intent i = next(a);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(pkg));
        a.binding.rvAbout.performClick();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, next(a)).setup().get();
        assertEquals(a.getString(R.string.app_name), ((TextView) about.findViewById(R.id.appName)).getText().toString());
        // The about screen shows the app name and "Version " plus the versionName read from the
        // package manager.
        String version = a.getPackageManager().getPackageInfo(pkg, 0).versionName;
        assertEquals("Version " + version, ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
        // Back from MainActivity starts StartActivity.
        a.onBackPressed();
        assertOpens(StartActivity.class, next(a));
    }
}
