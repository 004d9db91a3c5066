/*
 * Lists the videos of the folder chosen on the folder screen in a RecyclerView, with native ads
 * set up in onCreate before loading. VideoLoadTask takes the videos from
 * Activity_Video_Folder.currentFolder and attaches a VideoListAdapter. Both the system back press
 * and the back icon show an interstitial first, and the real back navigation runs through goBack
 * only once the ad is dismissed.
 */
package com.belsalor.videodownloaders.activity.video;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.SplashScreen;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.video.adapter.Video;
import app.video.adapter.VideoListAdapter;

import java.util.ArrayList;

public class Activity_Video_List extends AppCompatActivity implements VideoListAdapter.VideoClickListener {

    public static Video selectedVideo;
    public ArrayList<Video> videos;
    public RecyclerView recyclerView;

    /**
     * Goes through the OnBackPressedDispatcher instead of this class's onBackPressed. With no
     * callbacks registered, the dispatcher's fallback runs the framework's default back handling
     * rather than the override, so the ad is not shown again.
     */
    public static void goBack(Activity_Video_List activity) {
        activity.onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Builds the same custom tab intent as Activity_Video_Folder.Qureka and opens AdConfig.qUrl in
     * the package set on it.
     */
    public void Qureka(View view) {
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.black));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.setData(Uri.parse(AdConfig.qUrl));

            ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving this screen happens only through goBack
        // once the ad closes.
        AdManager.getInstance().showAd(this, AdConfig.backPressAd, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                goBack(Activity_Video_List.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__video__list);
        ((TextView) findViewById(R.id.folder_name)).setSelected(true);
        SplashScreen.populateNativeBigAd2(Activity_Video_List.this, (LinearLayout)findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd2(Activity_Video_List.this,(LinearLayout)findViewById(R.id.banner_container));
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rv_vid_list);
        // Started only after recyclerView is assigned, because onPostExecute sets the adapter on
        // it.
        new VideoLoadTask().execute();
    }

    /**
     * No query runs here: doInBackground only takes a reference, so the task depends on
     * currentFolder having been set before this screen opened, and otherwise fails with
     * NullPointerException on the worker thread.
     */
    public class VideoLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            videos = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // videos now refers to the same list object as currentFolder.videos; it is not copied.
            videos = Activity_Video_Folder.currentFolder.videos;
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            recyclerView.setAdapter(new VideoListAdapter(Activity_Video_List.this, videos));
        }
    }
}
