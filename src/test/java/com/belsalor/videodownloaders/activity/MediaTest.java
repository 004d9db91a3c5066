/*
 * Robolectric tests that drive the status-saver screens end to end. Each test writes empty media
 * files with set modification times under emulated external storage, launches MainActivity with
 * storage permissions granted, clicks a home-screen tile and builds the target activity from the
 * intent MainActivity started. The helpers chain together: fromMain uses next to check and fetch
 * the started intent, then sets up the activity from it. The tests read tab titles and ViewPager
 * pages, click thumbnails, and check the file list and position handed to FullViewActivity. The
 * last test also drives FullViewActivity's play, share and delete buttons against the real files.
 */
package com.belsalor.videodownloaders.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belsalor.videodownloaders.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** WhatsApp statuses, the downloads gallery and the full-screen viewer. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Creates an empty file in dir, making the folder first, and stamps its modification time. The
     * assertion fails the test if the file already exists, so each name can be used once per test.
     * The times set the sort order checked later; in the first test b.png at 2000000 sorts before
     * a.jpg at 1000000.
     */
    private static File file(File dir, String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        assertTrue(f.createNewFile());
        f.setLastModified(time);
        return f;
    }

    /**
     * Runs all pending main-looper tasks first, because a click may start its activity from posted
     * work, then pops the next started intent and checks that it targets cls.
     * getNextStartedActivity removes the intent, so two calls see two different starts.
     */
    private static Intent next(Activity from, Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Both storage permissions are granted before MainActivity is built, so the tile click goes
     * straight to the next screen. The returned controller is already set up; tests that must
     * replay lifecycle steps later keep the controller rather than the activity.
     */
    private static <T extends Activity> ActivityController<T> fromMain(int id, Class<T> cls) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return Robolectric.buildActivity(cls, next(main, cls)).setup();
    }

    /** The thumbnail list of page i (the fragment's view). */
    private static ViewGroup page(ViewPager pager, int i) {
        // Relies on the pager's children being in page order, so index i is page i.
        return (ViewGroup) pager.getChildAt(i);
    }

    private static String title(TabLayout tabs, int i) {
        // Works only for tabs that were given a TextView custom view. The gallery test reads its
        // tab title through the tab strip instead.
        return ((TextView) tabs.getTabAt(i).customView).getText().toString();
    }

    @Test
    public void whatsappListsStatusImagesAndVideosByTab() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // Two images, one video and a text file. The .txt file, though newest, must appear on
        // neither tab, so the Images page has 2 thumbnails and the Videos page has 1.
        File older = file(dir, "a.jpg", 1000000), newer = file(dir, "b.png", 2000000), video = file(dir, "c.mp4", 3000000);
        file(dir, "d.txt", 4000000);
        WhatsappActivity a = fromMain(R.id.rvWhatsApp, WhatsappActivity.class).get();
        TabLayout tabs = a.binding.tabLayout;
        ViewPager pager = a.binding.viewPager;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Images", title(tabs, 0));
        assertEquals("Videos", title(tabs, 1));
        assertEquals(2, page(pager, 0).getChildCount());
        page(pager, 0).getChildAt(0).performClick();
        Intent full = next(a, FullViewActivity.class);
        // Images are listed newest first (2000000 before 1000000). The viewer receives the page's
        // whole list plus the tapped index, here 0.
        assertEquals(Arrays.asList(newer, older), full.getSerializableExtra("ImageDataFile"));
        assertEquals(0, full.getIntExtra("Position", -1));

        // Clicking the second child of the tab strip selects the Videos tab. The checks then
        // expect only that page to be visible.
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, page(pager, 1).getVisibility());
        assertEquals(View.GONE, page(pager, 0).getVisibility());
        assertEquals(1, page(pager, 1).getChildCount());
        page(pager, 1).getChildAt(0).performClick();
        assertEquals(Arrays.asList(video), next(a, FullViewActivity.class).getSerializableExtra("ImageDataFile"));

        a.binding.whatsappButton.performClick();
        // Only the tail of the started intent's data string is checked. The back button then
        // starts MainActivity rather than only finishing this screen.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("details?id=com.whatsapp"));
        a.binding.backButton.performClick();
        next(a, MainActivity.class);
    }

    @Test
    public void galleryListsDownloadsByTabAndGoesBack() throws Exception {
        // Downloads are read from Downloads/StatusSaver in per-source subfolders. One video in one
        // subfolder fills the Videos page, and the Images page stays empty.
        File saver = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver");
        File video = file(new File(saver, "Facebook"), "v.mp4", 1000000);
        GalleryActivity g = fromMain(R.id.rvGallery, GalleryActivity.class).get();
        ViewPager pager = g.findViewById(R.id.viewPager);
        // This tab title is read as the first child of the second tab view in the strip, not
        // through a custom view.
        assertEquals("Videos", ((TextView) ((ViewGroup) ((TabLayout) g.findViewById(R.id.tabLayout)).getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(0, page(pager, 0).getChildCount());
        page(pager, 1).getChildAt(0).performClick();
        Intent full = next(g, FullViewActivity.class);
        assertEquals(Arrays.asList(video), full.getSerializableExtra("ImageDataFile"));
        // Unlike the status screen, back here finishes the gallery.
        g.findViewById(R.id.backButton).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void fullViewPagesPlaysSharesAndDeletes() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver/Instagram");
        // a.jpg is newer than b.jpg, so the image page lists a.jpg then b.jpg, and index 1 in the
        // viewer is second.
        File first = file(dir, "a.jpg", 2000000), second = file(dir, "b.jpg", 1000000), video = file(dir, "c.mp4", 3000000);
        // The controller is kept so the gallery can be put through a restart later, after which it
        // lists the folder again.
        ActivityController<GalleryActivity> galleryScreen = fromMain(R.id.rvGallery, GalleryActivity.class);
        GalleryActivity g = galleryScreen.get();
        ViewPager gallery = g.findViewById(R.id.viewPager);
        assertEquals(2, page(gallery, 0).getChildCount());
        page(gallery, 0).getChildAt(0).performClick();
        FullViewActivity f = Robolectric.buildActivity(FullViewActivity.class, next(g, FullViewActivity.class)).setup().get();
        ViewPager pager = f.binding.viewPager;
        // The viewer's pager has one child for each image in the list it was given.
        assertEquals(2, pager.getChildCount());
        // Paging sets the activity's position field; the play, share and delete checks below act
        // on the file at that index.
        pager.setCurrentItem(1);
        assertEquals(1, f.position);
        f.binding.playButton.performClick();
        Intent view = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(Uri.fromFile(second), view.getData());
        // The open button starts a chooser whose wrapped intent carries the file URI as
        // EXTRA_STREAM.
        f.binding.openButton.performClick();
        Intent chooser = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(second), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // Deleting the page at index 1 removes the file and its page, moves position back to 0 and
        // shows a toast. With one image left, the viewer stays open.
        f.binding.deleteButton.performClick();
        assertFalse(second.exists());
        assertEquals(1, pager.getChildCount());
        assertEquals(0, f.position);
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        // The gallery shows the deletion only after this restart cycle, so the cycle is replayed
        // before its image page is counted.
        galleryScreen.pause().stop().restart().start().resume();
        assertEquals(1, page(gallery, 0).getChildCount());
        // Deleting the only remaining image finishes the viewer.
        f.binding.deleteButton.performClick();
        assertFalse(first.exists());
        assertTrue(f.isFinishing());

        page(gallery, 1).getChildAt(0).performClick();
        f = Robolectric.buildActivity(FullViewActivity.class, next(g, FullViewActivity.class)).setup().get();
        f.binding.playButton.performClick();
        Intent play = shadowOf(f).getNextStartedActivity();
        assertEquals("video/*", play.getType());
        assertEquals(Uri.fromFile(video), play.getData());
    }
}
