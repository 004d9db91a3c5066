/*
 * Plays the video whose URI arrives as the "Random" string extra, and overlays a CameraPreview
 * that is added to the player view's parent. A Camera is opened in onResume whenever the field is
 * null and handed to the preview. onPause stops, releases and nulls it, so every resume opens it
 * again. Back shows the back-press ad, then starts BetweenActivity.
 */
package com.belsalor.videodownloaders.activity.videocall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belsalor.videodownloaders.R;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.collect.ImmutableMap;
import app.ads.AdConfig;
import app.ads.AdManager;
import app.videocall.connect.CameraPreview;

import java.util.Collections;

public class DisplayActivity extends Activity {

    public boolean active;
    public Context context;
    public BandwidthMeter bandwidthMeter;
    public Boolean isDisplayed;
    public Boolean isReady;
    public PlayerView videoView;
    public boolean ready;
    public Camera camera;
    public CameraPreview preview;

    /**
     * The two Boolean fields are boxed and set here, so reading them never unboxes a null.
     */
    public DisplayActivity() {
        this.active = true;
        this.isReady = false;
        this.isDisplayed = false;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callvideoplayer);

        this.context = this;
        this.getIntent().getStringExtra("Random");

        bandwidthMeter = new DefaultBandwidthMeter(null, ImmutableMap.of(), 2000, Clock.DEFAULT, false);

        new DefaultDataSourceFactory();

        this.ready = true;

        this.videoView = (PlayerView) findViewById(R.id.video_view);
        videoView.requestFocus();

        new DefaultTrackSelector();
        // The player is built from a fresh builder and given a one-item list from the "Random"
        // extra, reset to its start. It plays once prepared.
        SimpleExoPlayer videoPlayer = new SimpleExoPlayer(new SimpleExoPlayer.Builder(this));
        videoView.setPlayer(videoPlayer);
        videoPlayer.setMediaItems(Collections.singletonList(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("Random")))), true);
        videoPlayer.setPlayWhenReady(true);
        videoPlayer.prepare();
        ((ViewGroup) videoView.getParent()).addView(preview = new CameraPreview(this));
    }

    /**
     * The field is nulled after release because onResume opens a camera only when the field is
     * null.
     */
    public void onPause() {
        super.onPause();
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.setPreviewCallback(null);
            this.camera.release();
            this.camera = null;
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance().showAd(DisplayActivity.this, AdConfig.backPressAd, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                startActivity( new Intent( DisplayActivity.this,
                        BetweenActivity.class ) );
            }
        });
    }

    /**
     * onCreate has already created the preview, so refreshCamera has a target on the first resume.
     */
    public void onResume() {
        super.onResume();
        String res = "";
        if (this.camera == null) {
            // Camera id 1, or id 0 on a device with one camera, is opened only when the pause step
            // has nulled the field.
            this.camera = Camera.open(Camera.getNumberOfCameras() > 1 ? 1 : 0);
            this.camera.setDisplayOrientation(90);
            this.preview.refreshCamera(this.camera);
            res = "null";
        } else {
            res = "no null";
        }
        // Logs "null" when a camera was opened in this call, and "no null" when one was already
        // held.
        Log.d("nu", res);
    }
}
