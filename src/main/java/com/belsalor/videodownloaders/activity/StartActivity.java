/*
 * A hub screen whose three buttons each open one other activity. onCreate wires every button
 * through open, which ties a view id to an Intent for the given class.
 */
package com.belsalor.videodownloaders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.Activity_Video_Folder;
import com.belsalor.videodownloaders.activity.videocall.VideoCall_Gender_Activity;

/**
 * The hub that SecondSplash opens: the downloader, the device video folders and the video call.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        open(R.id.btnDownloader, MainActivity.class);
        open(R.id.btnVideoFolder, Activity_Video_Folder.class);
        open(R.id.btnVideoCall, VideoCall_Gender_Activity.class);
    }

    /**
     * The class is captured by the listener. Each tap sends a plain Intent with no extras, and
     * this hub is not finished, so it stays underneath.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, screen));
            }
        });
    }
}
