/*
 * Handles a tap on one video tile: it looks up the video at the captured position and shows an
 * interstitial through AdManager, with a VideoPlayAction that opens the player once the ad is
 * dismissed.
 */
package app.video.adapter;

import android.view.View;

import com.belsalor.videodownloaders.activity.video.Activity_Video_List;

import app.ads.AdConfig;
import app.ads.AdManager;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoClickListener clickListener = adapter.clickListener;
        Video video = adapter.videos.get(position);
        // The cast requires the adapter's listener to be an Activity_Video_List;
        // VideoListAdapter's constructor guarantees this by using the activity itself.
        Activity_Video_List activity = (Activity_Video_List) clickListener;
        AdManager.getInstance().showAd(activity, AdConfig.interstitialId, new VideoPlayAction(activity, video));
    }
}
