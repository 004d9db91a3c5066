/*
 * Reads every video the MediaStore lists on external storage and builds a Video record for each
 * one, with formatted date, size, weekday and time strings. It then groups the videos into folders
 * by bucket id and shows the folders in a RecyclerView. onCreate sets up the views and native ads,
 * then FolderLoadTask runs queryFolders on a worker thread and gives the result to a
 * FolderListAdapter in onPostExecute. The static currentFolder is read by the video list screen to
 * get its videos. Back navigation shows an interstitial, then returns to StartActivity with
 * clear-top.
 */
package com.belsalor.videodownloaders.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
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
import com.belsalor.videodownloaders.activity.StartActivity;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.video.adapter.FolderListAdapter;
import app.video.adapter.Video;
import app.video.adapter.VideoFolder;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Activity_Video_Folder extends AppCompatActivity implements FolderListAdapter.FolderClickListener {

    /**
     * Static and read by Activity_Video_List's load task, so it must be non-null before that
     * screen loads its list.
     */
    public static VideoFolder currentFolder;
    public FolderListAdapter folderAdapter;
    public ArrayList<VideoFolder> folders;
    public RecyclerView recyclerView;

    /**
     * Runs one MediaStore query on the calling thread (here, doInBackground) and closes the cursor
     * before grouping. Rows come newest DATE_TAKEN first, so each folder keeps its videos in that
     * order and the first video seen for a bucket is its newest.
     */
    public static ArrayList<VideoFolder> queryFolders(Activity activity) {
        ArrayList<VideoFolder> folders = new ArrayList<VideoFolder>();
        ArrayList<Video> videos = new ArrayList<>();
        Cursor mVideoCursor = activity.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, // URI

                new String[]{
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME, // DIsplay Main folders name
                        MediaStore.Video.Media.BUCKET_ID, // Folder ID
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.RESOLUTION,
                        MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.DATA
                }, // Projection
                null, // Selection
                null, // Selection args
                MediaStore.Video.Media.DATE_TAKEN + " DESC");

        // The OrThrow lookups throw IllegalArgumentException if a column is absent, while the
        // plain getColumnIndex ones return -1. Several lookups name the same DATA column, so path,
        // path1, data and dataVideo all end up holding the same file path.
        int dataColumn = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int bucketNameColumn = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int bucketIdColumn = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID);
        int idColumn = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int column_index_data = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int columnTitle = mVideoCursor.getColumnIndex(MediaStore.Video.Media.TITLE);
        int columnDuration = mVideoCursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        int columnPath = mVideoCursor.getColumnIndex(MediaStore.Video.Media.DATA);
        int dateCursor = mVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);
        // Declared outside the loop but reassigned on every row before it is read.
        String dateOfVideo2 = "";

        if (mVideoCursor.moveToFirst()) {
            do {
                int id = mVideoCursor.getInt(idColumn);
                String title = mVideoCursor.getString(columnTitle);
                int duration = mVideoCursor.getInt(columnDuration);
                String dataVideo = mVideoCursor.getString(mVideoCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String bucket = mVideoCursor.getString(bucketNameColumn);
                int bucketID = mVideoCursor.getInt(bucketIdColumn);
                String path = mVideoCursor.getString(column_index_data);
                String path1 = mVideoCursor.getString(dataColumn);
                String data = mVideoCursor.getString(columnPath);
                String resolution = mVideoCursor.getString(mVideoCursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                long dateAddedSeconds = mVideoCursor.getLong(mVideoCursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

                try {
                    DateFormat.format("dd/MM/yyyy", Long.parseLong(mVideoCursor.getString(mVideoCursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)))).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long fileSize = 0;
                // The size stays 0 when no file exists at the DATA path, which then formats as
                // "0.00 Kb".
                File file = new File(data);

                if (file.exists()) {
                    fileSize = file.length();
                }

                // DATE_ADDED is stored in seconds
                if (file.exists()) {
                    // An existing file's last-modified time takes priority; only a missing file
                    // falls back to the MediaStore DATE_ADDED value.
                    dateOfVideo2 = DateFormat.format("dd/MM/yyyy", file.lastModified()).toString();
                } else {
                    SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(dateAddedSeconds * 1000L);
                    dateOfVideo2 = formatter1.format(calendar1.getTime());
                }


                // formatDay(1) gives today and formatDay(2) gives yesterday in the same dd/MM/yyyy
                // form, so a plain string comparison picks the label; for example, a file last
                // modified yesterday gets "Yesterday".
                if (dateOfVideo2.equals(formatDay(1))) {
                    dateOfVideo2 = "Today";
                } else if (dateOfVideo2.equals(formatDay(2))) {
                    dateOfVideo2 = "Yesterday";
                }

                String humanReadableByteCount1 = "";
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Sizes are bucketed in 1024 steps: 512000 bytes gives 500.00 Kb, 5242880 gives
                // 5.00 Mb, 3221225472 gives 3.00 Gb, and 1024^4 bytes or more gives an empty
                // string. 1024*1024*1024 still fits in an int, and the last bound uses 1024L so it
                // cannot overflow.
                if (fileSize >= 0 && fileSize < 1024 * 1024) {
                    humanReadableByteCount1 = decimalFormat.format(fileSize / (1024f)) + " Kb";
                } else if (fileSize >= 1024 * 1024 && fileSize < 1024 * 1024 * 1024) {
                    humanReadableByteCount1 = decimalFormat.format(fileSize / (1024f * 1024)) + " Mb";
                } else {
                    if (fileSize >= 1024L * 1024 * 1024 * 1024) {
                        humanReadableByteCount1 = "";
                    } else {
                        humanReadableByteCount1 = decimalFormat.format(fileSize / (1024f * 1024 * 1024)) + " Gb";
                    }
                }

                // The weekday and clock time always come from DATE_ADDED, even when the date
                // string came from the file's modified time; hh is a 12-hour hour, so 15:04:05
                // prints as 03:04:05.
                SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateAddedSeconds * 1000L);
                String dayOfDate = formatter.format(calendar.getTime());

                SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm:ss");
                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.setTimeInMillis(dateAddedSeconds * 1000L);
                String timeOFVideo = timeFormatter.format(timeCalendar.getTime());

                videos.add(new Video(id, title, duration, dataVideo, bucket, bucketID, path1, path, data, resolution, dateOfVideo2, humanReadableByteCount1, dayOfDate, timeOFVideo, fileSize));
            } while (mVideoCursor.moveToNext());
        }
        mVideoCursor.close();

        // Grouping relies on VideoFolder equality against a probe built from the video's bucketId
        // field. The first video of each group supplies the folder's name, count and date.
        for (int x = 0; x < videos.size(); x++) {

            int i = videos.get(x).bucketId;
            // contains and indexOf each scan folders linearly, so every video costs up to two
            // passes over the folders found so far.
            VideoFolder f = new VideoFolder(i, "", -1, "", "", new ArrayList<Video>());
            if (folders.contains(f)) {
                folders.get(folders.indexOf(f)).videos.add(videos.get(x));
            } else {
                ArrayList<Video> videos1 = new ArrayList();
                videos1.add(videos.get(x));
                // Only the first video of a new bucket is checked here, and the replacement is
                // written onto that Video itself; later videos in the same bucket keep a null
                // name.
                if (videos.get(x).bucketName == null) {
                    videos.get(x).bucketName = "Unknow Folder";
                }
                folders.add(new VideoFolder(videos.get(x).bucketId, videos.get(x).bucketName, 1, videos.get(x).mimeType, videos.get(x).dateAdded, videos1));
            }
        }

        return folders;
    }

    /**
     * Opens AdConfig.qUrl as a custom tab pinned to the Chrome package. The session extra is
     * present even though its binder is null.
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
            // The prepared Intent is wrapped without start options, so startAnimationBundle is
            // null when it is launched.
            CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.setData(Uri.parse(AdConfig.qUrl));

            ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
        }
    }

    /**
     * Returns the dd/MM/yyyy string for today when i is 1 and for the previous day when i is 2;
     * any other value leaves the calendar unchanged and also gives today. Calendar.add handles
     * rollover, so on the first of a month, 2 gives the last day of the previous month.
     */
    public static String formatDay(int i) {
        String dayOfVideo2 = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        if (i == 2) {
            cal.add(Calendar.DATE, -1);
        } else if (i == 1) {
            cal.add(Calendar.DATE, 0);
        }
        dayOfVideo2 = dateFormat.format(cal.getTime());

        return dayOfVideo2;
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing StartActivity in the task and finishes the
        // activities above it, instead of stacking a new copy.
        Intent intent = new Intent(Activity_Video_Folder.this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AdManager.getInstance().showAd(this, AdConfig.backPressAd, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__video__folder);
        ((TextView) findViewById(R.id.folder_name)).setSelected(true);
        SplashScreen.populateNativeBigAd2(Activity_Video_Folder.this, (LinearLayout)findViewById(R.id.native_container));
        SplashScreen.populateNativeSmallAd2(Activity_Video_Folder.this, (LinearLayout)findViewById(R.id.banner_container));
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.rv_vid_folder);
        // Loading starts only after recyclerView is assigned, because onPostExecute sets the
        // adapter on it.
        new FolderLoadTask().execute();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker,
     * so folders is written from both threads; the adapter is only built once the background query
     * has finished.
     */
    public class FolderLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            folders = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... voids) {
            folders = queryFolders(Activity_Video_Folder.this);
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            folderAdapter = new FolderListAdapter(Activity_Video_Folder.this, folders, Activity_Video_Folder.this);
            folderAdapter.folders = Activity_Video_Folder.this.folders;
            folderAdapter.observable.notifyChanged();
            recyclerView.setAdapter(folderAdapter);
        }
    }
}
