/*
 * Shows a simulated call screen: a local camera preview in one container, a video player view for
 * the remote side, and buttons for mic, speaker, camera switch and hang-up. onCreate opens a
 * front-facing camera, wraps it in a CameraPreview, and posts PlayerToggleRunnable to run five
 * seconds later. Hang-up and back both release the player and start VideoCall_Reconnect_Call. For
 * back, this happens only after the back-press ad is dismissed. The camera is released in onStop
 * and reopened in onRestart through openCamera, which relies on frontCamera to pick the facing.
 */
package com.belsalor.videodownloaders.activity.videocall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belsalor.videodownloaders.R;

import com.google.android.exoplayer2.SimpleExoPlayer;
import app.ads.AdConfig;
import app.ads.AdManager;
import app.util.CameraPreview;
import app.videocall.connect.PlayerToggleRunnable;

public final class ConnectActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout localViewContainer;
    /**
     * Tracks the mute state inside toggleMicrophone. micEnabled tracks the mic button icon. Both
     * start true and flip together on each tap, so they stay in step.
     */
    public boolean audioEnabled = true;
    public LinearLayout remoteViewContainer;
    public TextView progressText;
    /**
     * True while the open camera faces front. openCamera reads it to choose the opposite facing
     * and sets it to the facing it actually opened.
     */
    public boolean frontCamera;
    public Context context;
    public CameraPreview cameraPreview;
    public Camera camera;
    public ImageView phoneButton;
    public ImageView switchReportButton;
    public ImageView volumeButton;
    public ImageView micButton;
    public PlayerView videoPlayer;
    public SpinKitView progressBar;
    public TextView statusText;

    public SimpleExoPlayer player;

    public boolean micEnabled = true;
    public boolean speakerEnabled = true;
    public boolean speakerOn = true;

    /**
     * Opens the first camera facing the other way from frontCamera. A back camera is searched for
     * when frontCamera is true, a front camera otherwise. The flag is flipped only when a match is
     * found. The new camera is rotated 90 degrees for portrait and handed to the preview. If no
     * match is found, the camera field keeps its previous value. Any exception is swallowed.
     * Camera.open fails on a camera that is still open, so callers release the current one first.
     */
    public final void openCamera() {
        try {
            int cameraId;
            Camera.CameraInfo cameraInfo;
            if (frontCamera) {
                try {
                    cameraId = -1;
                    int cameraCount = Camera.getNumberOfCameras();
                    for (int i = 0; i < cameraCount; i++) {
                        cameraInfo = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            frontCamera = false;
                            cameraId = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                    cameraId = -1;
                }
                if (cameraId >= 0) {
                    camera = Camera.open(cameraId);
                    camera.setDisplayOrientation(90);
                    cameraPreview.restartPreview(camera);
                }
                return;
            }
            try {
                cameraId = -1;
                int cameraCount = Camera.getNumberOfCameras();
                for (int i = 0; i < cameraCount; i++) {
                    cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        frontCamera = true;
                        cameraId = i;
                        break;
                    }
                }
            } catch (Exception e) {
                cameraId = -1;
            }
            if (cameraId >= 0) {
                camera = Camera.open(cameraId);
                camera.setDisplayOrientation(90);
                cameraPreview.restartPreview(camera);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The whole handler runs inside one try block. A failure in any branch, such as a null camera
     * or player, is swallowed.
     */
    public void onClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.mic_iv) {
                if (micEnabled) {
                    micEnabled = false;
                    micButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sax_mute));
                    toggleMicrophone();
                } else {
                    micEnabled = true;
                    micButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sax_unmute));
                    toggleMicrophone();
                }
            } else if (viewId == R.id.phone_iv) {
                // While the status text is visible the call cannot be ended; only a toast is
                // shown.
                if (statusText.getVisibility() == View.VISIBLE) {
                    Toast.makeText(this, "Cancel after 5 second", Toast.LENGTH_SHORT).show();
                } else {
                    player.release();
                    startActivity(new Intent(this, VideoCall_Reconnect_Call.class));
                }
            } else if (viewId == R.id.switch_camera_iv) {
                // With one camera there is nothing to switch to, so the current camera is not
                // released. Only its preview is restarted below.
                if (Camera.getNumberOfCameras() > 1) {
                    try {
                        if (camera != null) {
                            camera.stopPreview();
                            camera.setPreviewCallback(null);
                            camera.release();
                        }
                    } catch (Exception ignored) {
                    }
                    openCamera();
                }
                // This runs after either branch. On a multi-camera device it starts the preview of
                // the newly opened camera.
                camera.startPreview();
            } else if (viewId == R.id.volume_iv) {
                // The speaker button keeps its own speakerEnabled flag, apart from the mic button's.
                if (speakerEnabled) {
                    speakerEnabled = false;
                    volumeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sax_silent));
                    toggleSpeaker();
                } else {
                    speakerEnabled = true;
                    volumeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sax_speaker));
                    toggleSpeaker();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_connect);
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;

        progressBar = findViewById(R.id.progressbar);
        progressText = findViewById(R.id.pText);
        videoPlayer = findViewById(R.id.pv_video_player);
        statusText = findViewById(R.id.text);

        // Opens the first front-facing camera that opens. If none opens, camera stays null, which
        // is why the orientation call below is wrapped.
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        camera = Camera.open(i);
                        frontCamera = true;
                        break;
                    } catch (RuntimeException e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        try {
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
        }
        localViewContainer = findViewById(R.id.frameLayout);
        remoteViewContainer = findViewById(R.id.frameLayout1);
        cameraPreview = new CameraPreview(context, camera);
        localViewContainer.addView(cameraPreview);
        // This Handler is created on the main thread, so PlayerToggleRunnable runs there, five
        // seconds after onCreate.
        new Handler().postDelayed(new PlayerToggleRunnable(this), 5000);
        this.phoneButton = findViewById(R.id.phone_iv);
        this.phoneButton.setOnClickListener(this);
        this.switchReportButton = findViewById(R.id.switch_report_iv);
        this.switchReportButton.setOnClickListener(this);
        this.volumeButton = findViewById(R.id.volume_iv);
        this.volumeButton.setOnClickListener(this);
        this.micButton = findViewById(R.id.mic_iv);
        this.micButton.setOnClickListener(this);
        ((ImageView) findViewById(R.id.switch_camera_iv)).setOnClickListener(this);
    }

    /**
     * Mutes the microphone in communication mode, or unmutes it when audioEnabled is already false.
     * The mode read first is restored after either branch.
     */
    public final void toggleMicrophone() {
        @SuppressLint("WrongConstant") AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int previousMode = audioManager.getMode();
            if (audioEnabled) {
                audioEnabled = false;
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setMicrophoneMute(true);
            } else {
                audioEnabled = true;
                audioManager.setMicrophoneMute(false);
            }
            audioManager.setMode(previousMode);
        }
    }

    /**
     * Flips speakerOn. Muting sets the music stream to index 0, and unmuting passes 100. Flags of
     * 0 mean no volume UI is shown. Speakerphone is then set to follow the new state.
     */
    public final void toggleSpeaker() {
        AudioManager audioManager = (AudioManager) getSystemService(
                Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (speakerOn) {
                speakerOn = false;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                speakerOn = true;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
            }
            audioManager.setSpeakerphoneOn(speakerOn);
        }
    }

    public void onBackPressed() {
        try {
            // The player is released before the ad is shown. Once the ad is dismissed, the
            // reconnect screen is started and this activity is not finished.
            player.release();
            AdManager.getInstance().showAd(this, AdConfig.backPressAd, new AdManager.AdCallback() {
                @Override
                public void onAdDismissed() {
                    Intent intent = new Intent(ConnectActivity.this, VideoCall_Reconnect_Call.class);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released while another screen covers this one, and reopened on restart.
        if (camera != null) {
            camera.stopPreview();
            // The field is not cleared, so onRestart still sees a non-null camera and reopens one.
            camera.release();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (camera != null) {
            // openCamera opens the camera facing away from frontCamera, so the flag is flipped
            // first to reopen the same one.
            frontCamera = !frontCamera;
            // Example: frontCamera is true when the screen stops. Here it is flipped to false,
            // openCamera then searches for a front camera, sets the flag back to true and opens
            // that camera.
            openCamera();
        }
    }
}
