/*
 * Runs after the interstitial shown on a video tap is dismissed: it stores the video in
 * Activity_Video_List's static selectedVideo and starts VideoPlayerActivity. The Intent has no
 * extras, so the static field is the only hand-off.
 */
package app.video.adapter;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.video.Activity_Video_List;
import com.belsalor.videodownloaders.activity.video.player.VideoPlayerActivity;

import app.ads.AdManager;

public class VideoPlayAction implements AdManager.AdCallback {
    public final Activity_Video_List activity;
    public final Video video;

    public VideoPlayAction(Activity_Video_List activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onAdDismissed() {
        Activity_Video_List.selectedVideo = video;
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        activity.startActivity(intent);
    }
}
