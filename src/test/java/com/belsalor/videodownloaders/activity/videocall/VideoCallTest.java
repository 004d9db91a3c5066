/*
 * Robolectric tests for the random video-call flow: the gender screen, BetweenActivity,
 * ConnectActivity, DisplayActivity and the reconnect screen. A BackendServer serves two one-byte
 * videos from a temp folder for the whole class. setUp points backend.url at it and registers a
 * back camera as id 0 and a front camera as id 1. BetweenActivity fetches the video list into its
 * static itemList, which is the same list as SerializableCache.cachedItems. ConnectActivity reads
 * that cache, so the connect tests fill it directly before building. Most checks move the
 * main-looper clock in whole seconds and read started intents through next, which skips intents
 * without a component.
 */
package com.belsalor.videodownloaders.activity.videocall;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalor.videodownloaders.R;
import com.sun.net.httpserver.HttpServer;

import app.util.SerializableCache;
import app.videocall.connect.PlayerToggleRunnable;
import backend.BackendServer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    static HttpServer server;
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        // The data file sits beside the video folder and is named after it plus .json; it holds an
        // empty object.
        File dir = Files.createTempDirectory("videos").toFile(), data = new File(dir.getParent(), dir.getName() + ".json");
        for (String n : new String[]{"a.mp4", "b.mp4"}) Files.write(new File(dir, n).toPath(), new byte[]{1});
        Files.writeString(data.toPath(), "{}");
        // Port 0 lets the system pick a free port, which is read back to build base.
        server = BackendServer.start(0, data, dir);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Reset before every test, because some tests point it at a closed port.
        System.setProperty("backend.url", base);
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // facing 0 is CAMERA_FACING_BACK and 1 is CAMERA_FACING_FRONT, so ids 0 and 1 are the
            // back and front cameras.
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    /**
     * The URLs the backend is expected to list, in file order.
     */
    static List<String> served() {
        return Arrays.asList(base + "/videos/a.mp4", base + "/videos/b.mp4");
    }

    static String next(Activity a) {
        Intent i;
        // Skips started intents that have no component and returns null once the queue is empty.
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i == null ? null : i.getComponent().getClassName();
    }

    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static void idle(int s) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @Test
    public void genderScreen() {
        VideoCall_Gender_Activity a = Robolectric.buildActivity(VideoCall_Gender_Activity.class).setup().get();
        View male = a.findViewById(R.id.iv_male_select), female = a.findViewById(R.id.iv_female_select);
        // Each gender row shows its own check mark and hides the other one.
        a.findViewById(R.id.rlt_female).performClick();
        assertEquals(VISIBLE, female.getVisibility());
        assertEquals(GONE, male.getVisibility());
        a.findViewById(R.id.rlt_male).performClick();
        assertEquals(GONE, female.getVisibility());
        assertEquals(VISIBLE, male.getVisibility());
        // With an empty cache, start opens BetweenActivity. After an item is cached, the second
        // start click leaves the cache empty.
        a.findViewById(R.id.iv__start).performClick();
        assertEquals(BetweenActivity.class.getName(), next(a));
        SerializableCache.cachedItems.add("x");
        a.findViewById(R.id.iv__start).performClick();
        assertTrue(SerializableCache.cachedItems.isEmpty());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void betweenFetchesCountsDownAndConnects() throws Exception {
        // itemList is static, so it is cleared to force a fresh fetch.
        BetweenActivity.itemList.clear();
        BetweenActivity a = Robolectric.buildActivity(BetweenActivity.class).setup().get();
        // On create the screen requests camera and storage permissions with request code 4.
        assertEquals(4, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // The fetch runs off the main thread; this polls for up to about five seconds until both
        // videos arrive.
        for (int i = 0; i < 100 && BetweenActivity.itemList.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(served(), BetweenActivity.itemList);
        assertSame(BetweenActivity.itemList, SerializableCache.cachedItems);
        TextView timer = a.findViewById(R.id.timer_txt);
        // At 3 s the countdown shows one digit from 1 to 7. At 8 s it reads 00:00 with nothing
        // started yet, and one more second opens ConnectActivity.
        idle(3);
        assertTrue(timer.getText().toString().matches("[1-7]"));
        idle(5);
        assertEquals("00:00", timer.getText().toString());
        assertNull(next(a));
        idle(1);
        assertEquals(ConnectActivity.class.getName(), next(a));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void betweenWithoutListOpensNothing() {
        BetweenActivity.itemList.clear();
        // A closed port makes the fetch fail, so the list stays empty and nothing opens even after
        // 10 s.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        BetweenActivity a = Robolectric.buildActivity(BetweenActivity.class).setup().get();
        idle(10);
        assertNull(next(a));
    }

    @Test
    public void betweenClosedEarlyOpensNothing() {
        // The list already holds an item. Closing the screen before the countdown ends keeps
        // ConnectActivity from being started once the time passes.
        BetweenActivity.itemList.add("x");
        System.setProperty("backend.url", "http://127.0.0.1:1");
        ActivityController<BetweenActivity> c = Robolectric.buildActivity(BetweenActivity.class).setup();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        idle(10);
        assertNull(next(c.get()));
    }

    @Test
    public void connectCall() {
        SerializableCache.cachedItems = new ArrayList<>(served());
        ConnectActivity a = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // The call starts with the camera preview in the local container, using the front camera
        // (id 1).
        assertSame(a.localViewContainer, a.cameraPreview.getParent());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Hanging up during the first 5 s only shows a toast.
        a.phoneButton.performClick();
        assertEquals("Cancel after 5 second", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        // At 5 s the player takes over, the preview moves to the remote container, and one of the
        // served URLs plays with the progress views hidden.
        idle(5);
        assertEquals(GONE, a.localViewContainer.getVisibility());
        assertEquals(VISIBLE, a.videoPlayer.getVisibility());
        assertSame(a.remoteViewContainer, a.cameraPreview.getParent());
        SimpleExoPlayer p = a.player;
        assertTrue(served().contains(p.items.get(0).uri.toString()));
        assertTrue(p.playWhenReady);
        assertEquals(GONE, a.progressBar.getVisibility());
        assertEquals(GONE, a.progressText.getVisibility());
        // One second after the player takes over, BetweenActivity is started.
        idle(1);
        assertEquals(BetweenActivity.class.getName(), next(a));

        AudioManager am = a.getSystemService(AudioManager.class);
        // The mic button toggles microphone mute. The volume button toggles between music volume 0
        // with the speakerphone off and the speakerphone on, swapping icons each time.
        a.micButton.performClick();
        assertEquals(R.drawable.sax_mute, icon(a.micButton));
        assertTrue(am.isMicrophoneMute());
        a.volumeButton.performClick();
        assertEquals(R.drawable.sax_silent, icon(a.volumeButton));
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(am.isSpeakerphoneOn());
        a.micButton.performClick();
        assertEquals(R.drawable.sax_unmute, icon(a.micButton));
        assertFalse(am.isMicrophoneMute());
        a.volumeButton.performClick();
        assertEquals(R.drawable.sax_speaker, icon(a.volumeButton));
        assertTrue(am.isSpeakerphoneOn());

        View switchCamera = a.findViewById(R.id.switch_camera_iv);
        // Each switch alternates between the back camera (0) and the front camera (1).
        switchCamera.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        switchCamera.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // Hanging up once connected releases the player and opens the reconnect screen; back opens
        // it as well.
        a.phoneButton.performClick();
        assertTrue(p.released);
        assertEquals(VideoCall_Reconnect_Call.class.getName(), next(a));
        a.onBackPressed();
        assertEquals(VideoCall_Reconnect_Call.class.getName(), next(a));
    }

    @Test
    public void connectTogglesBackAndAgain() {
        SerializableCache.cachedItems = new ArrayList<>(served());
        ConnectActivity a = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        idle(5);
        SimpleExoPlayer p = a.player;
        // Each run swaps the preview between the containers. The second run also releases the old
        // player and creates a new one.
        new PlayerToggleRunnable(a).run();
        assertSame(a.localViewContainer, a.cameraPreview.getParent());
        assertEquals(VISIBLE, a.localViewContainer.getVisibility());
        new PlayerToggleRunnable(a).run();
        assertSame(a.remoteViewContainer, a.cameraPreview.getParent());
        assertTrue(p.released);
        assertNotSame(p, a.player);
    }

    @Test
    public void connectReleasesCameraWhileStopped() {
        SerializableCache.cachedItems = new ArrayList<>(served());
        ActivityController<ConnectActivity> c = Robolectric.buildActivity(ConnectActivity.class).setup();
        Camera cam = c.get().camera;
        // Stopping releases the camera. Restarting opens a new camera, again the front one.
        c.pause().stop();
        assertTrue(shadowOf(cam).isReleased());
        c.restart().resume();
        assertNotSame(cam, c.get().camera);
        assertFalse(shadowOf(c.get().camera).isReleased());
        assertTrue(c.get().frontCamera);
    }

    @Test
    public void reconnectScreen() {
        VideoCall_Reconnect_Call a = Robolectric.buildActivity(VideoCall_Reconnect_Call.class).setup().get();
        // Reconnect opens the gender screen and finishes. The loop checks both back views and
        // system back, with 0 standing for onBackPressed.
        a.reconnectImageView.performClick();
        assertEquals(VideoCall_Gender_Activity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        for (int id : new int[]{R.id.iv_go_back, R.id.iv_back, 0}) {
            a = Robolectric.buildActivity(VideoCall_Reconnect_Call.class).setup().get();
            if (id == 0) a.onBackPressed();
            else a.findViewById(id).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void displayPlaysRandomWithCamera() {
        String url = served().get(1);
        // The URL arrives in the Random extra and plays at once. The preview shares the video
        // view's parent and is registered as a callback of its own surface holder.
        ActivityController<DisplayActivity> c = Robolectric.buildActivity(DisplayActivity.class, new Intent().putExtra("Random", url)).setup();
        DisplayActivity a = c.get();
        SimpleExoPlayer p = (SimpleExoPlayer) a.videoView.player;
        assertEquals(url, p.items.get(0).uri.toString());
        assertTrue(p.playWhenReady);
        assertSame(a.videoView.getParent(), a.preview.getParent());
        assertTrue(shadowOf(a.preview).getFakeSurfaceHolder().getCallbacks().contains(a.preview));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // With only camera 0 left, pause and resume reopen the camera on id 0.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        c.pause().resume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Back starts BetweenActivity.
        a.onBackPressed();
        assertEquals(BetweenActivity.class.getName(), next(a));
    }
}
