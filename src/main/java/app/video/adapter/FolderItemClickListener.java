/*
 * Handles a tap on one folder row: it looks up the folder at the captured position and asks the
 * shared AdManager to show an interstitial, passing a FolderOpenAction that opens the folder once
 * the ad is dismissed.
 */
package app.video.adapter;

import android.view.View;

import com.belsalor.videodownloaders.activity.video.Activity_Video_Folder;

import app.ads.AdConfig;
import app.ads.AdManager;

public class FolderItemClickListener implements View.OnClickListener {
    public final FolderListAdapter adapter;
    public final int position;

    public FolderItemClickListener(FolderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FolderListAdapter.FolderClickListener clickListener = adapter.clickListener;
        VideoFolder folder = adapter.folders.get(position);
        // The adapter's listener is cast to the concrete activity, so the adapter must have been
        // built with an Activity_Video_Folder as its listener, or this throws ClassCastException.
        Activity_Video_Folder activity = (Activity_Video_Folder) clickListener;
        AdManager.getInstance().showAd(activity, AdConfig.interstitialId, new FolderOpenAction(activity, folder));
    }
}
