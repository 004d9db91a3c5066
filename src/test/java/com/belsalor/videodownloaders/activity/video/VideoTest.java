/*
 * Robolectric tests for the local video browser and player. A ContentProvider registered under the
 * media authority answers every query with a fixed cursor of three videos: two in one bucket and
 * one with no bucket name. The tests check that the folder screen groups the videos by bucket and
 * the list opens the player for the chosen file. They also check that VideoPlayerActivity drives
 * its player and buttons, and that the quiz entry opens a custom tab. The screens share state
 * through statics: Activity_Video_Folder.currentFolder feeds the list and
 * Activity_Video_List.selectedVideo feeds the player, so tests set these before building the later
 * screens.
 */
package com.belsalor.videodownloaders.activity.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.player.VideoPlayerActivity;

import app.ads.AdConfig;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Rebuilt before each test, because the folder query closes the cursor after reading it.
     */
    static MatrixCursor rows;

    /**
     * Returns the shared cursor for every query, whatever the uri, projection or selection. The
     * write methods change nothing.
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void media() {
        // Media store column names. The third row has a null bucket name and bucket id 0, which
        // the folder screen lists as "Unknow Folder".
        rows = new MatrixCursor(new String[]{"_data", "bucket_display_name", "bucket_id", "_id", "title", "duration", "resolution", "date_added"});
        rows.addRow(new Object[]{"/sdcard/Movies/a.mp4", "Movies", 7, 1, "a", 1000, "640x480", 1700000000});
        rows.addRow(new Object[]{"/sdcard/Movies/b.mp4", "Movies", 7, 2, "b", 1000, "640x480", 1700000000});
        rows.addRow(new Object[]{"/sdcard/c.mp4", null, 0, 3, "c", 1000, "640x480", 1700000000});
        Robolectric.buildContentProvider(Media.class).create("media");
    }

    /**
     * The screens fill their lists off the main thread. This polls up to 100 times at 50 ms, about
     * five seconds, idling the main looper between tries so posted results reach the views, and
     * then asserts the condition.
     */
    static void waitFor(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    /**
     * Pops the next started intent and throws NullPointerException if none was started.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Uses the resource id the drawable was created from, so icon swaps can be checked by id.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals t. Returns the first
     * match or null.
     */
    static View byText(View v, String t) {
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), t);
            if (f != null) return f;
        }
        return null;
    }

    static void pickFolder() {
        // Uses a plain activity as context and takes the first folder, which for the fixture rows
        // is Movies. Later screens then start as if that folder had been tapped.
        Activity_Video_Folder.currentFolder = Activity_Video_Folder.queryFolders(Robolectric.buildActivity(Activity.class).create().get()).get(0);
    }

    @Test
    public void foldersByBucketOpenTheirList() throws Exception {
        Activity_Video_Folder a = Robolectric.buildActivity(Activity_Video_Folder.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_vid_folder);
        // Three videos give two folder rows, and the cursor is closed once read.
        waitFor(() -> rv.getChildCount() == 2);
        assertTrue(rows.isClosed());
        assertEquals("Movies", text(rv.getChildAt(0), R.id.tv_foldername));
        assertEquals("2 VIDEOS", text(rv.getChildAt(0), R.id.tv_count));
        assertEquals("Unknow Folder", text(rv.getChildAt(1), R.id.tv_foldername));
        assertEquals("1 VIDEOS", text(rv.getChildAt(1), R.id.tv_count));
        rv.getChildAt(0).performClick();
        assertEquals(Activity_Video_List.class.getName(), next(a));
        assertEquals("Movies", Activity_Video_Folder.currentFolder.name);
    }

    @Test
    public void videoListOpensPlayerAndGoesBack() throws Exception {
        pickFolder();
        Activity_Video_List a = Robolectric.buildActivity(Activity_Video_List.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_vid_list);
        waitFor(() -> rv.getChildCount() == 2);
        assertNotNull(rv.getChildAt(1).findViewById(R.id.iv_photo));
        // The second row is b.mp4, so list order follows cursor order within the folder.
        rv.getChildAt(1).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), next(a));
        assertEquals("/sdcard/Movies/b.mp4", Activity_Video_List.selectedVideo.filePath);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void playerPlaysAndToggles() {
        pickFolder();
        // Picks a.mp4 directly, skipping the list screen.
        Activity_Video_List.selectedVideo = Activity_Video_Folder.currentFolder.videos.get(0);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class).setup();
        VideoPlayerActivity a = c.get();
        SimpleExoPlayer p = a.player;
        shadowOf(getMainLooper()).idle();
        assertEquals("/sdcard/Movies/a.mp4", p.items.get(0).uri.toString());
        assertTrue(p.playWhenReady);
        // 3 is ExoPlayer's STATE_READY.
        assertEquals(3, p.state);
        // The resize button toggles between zoom (4) and fit (0) and swaps the icon each time.
        a.resizeModeButton.performClick();
        assertEquals(4, a.playerView.getResizeMode());
        assertEquals(R.drawable.ic_fullscreen_exit, icon(a.resizeModeButton));
        a.resizeModeButton.performClick();
        assertEquals(0, a.playerView.getResizeMode());
        assertEquals(R.drawable.ic_fullscreen, icon(a.resizeModeButton));
        // The volume button toggles the player volume between 0 and 1 and swaps the icon.
        a.volumeButton.performClick();
        assertEquals(0f, p.volume, 0);
        assertEquals(R.drawable.ic_volume_off, icon(a.volumeButton));
        a.volumeButton.performClick();
        assertEquals(1f, p.volume, 0);
        assertEquals(R.drawable.ic_volume_on, icon(a.volumeButton));
        // In landscape, back first returns to portrait without finishing. Two more taps land back
        // on portrait.
        a.screenOrientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());
        a.screenOrientationButton.performClick();
        a.screenOrientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        // Pausing stops playback. Back now finishes, and destroying the activity releases the
        // player.
        c.pause();
        assertFalse(p.playWhenReady);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        c.stop().destroy();
        assertTrue(p.released);
    }

    @Test
    public void qurekaOpensCustomTab() {
        // With a quiz URL set, the folder screen shows a Quiz view. Its click starts a view intent
        // for that URL with a fixed package and the custom-tabs session extra.
        AdConfig.qUrl = "https://quiz.example/";
        Activity_Video_Folder a = Robolectric.buildActivity(Activity_Video_Folder.class).setup().get();
        byText(a.getWindow().getDecorView(), "Quiz").performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("com.android.chrome", i.getPackage());
        assertEquals(AdConfig.qUrl, i.getDataString());
        assertTrue(i.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
