/*
 * Builds both gallery pages in onCreate and lets a ViewPager with tabs switch between them. The
 * fragments and their titles sit in two parallel arrays, so index 0 is the images page with the
 * images title and index 1 is the videos page. The adapter only reads these arrays. Page changes
 * and the back button go to listener classes that are given the activity.
 */
package com.belsalor.videodownloaders.activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.belsalor.videodownloaders.R;
import com.google.android.material.tabs.TabLayout;

import app.listeners.GalleryBackClickListener;
import app.listeners.GalleryPageChangeListener;
import app.media.core.fragment.ImagesFragment;
import app.media.core.fragment.VideosFragment;

import java.io.File;

/** The app's own downloads (Download/StatusSaver) in an images tab and a videos tab. */
public class GalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Resolved once per onCreate, and both pages receive this same path.
        String folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver").getPath();
        Fragment[] fragments = {new ImagesFragment(), new VideosFragment()};
        String[] titles = {getString(R.string.images), getString(R.string.videos)};
        for (Fragment fragment : fragments) {
            Bundle args = new Bundle();
            // Both pages read the path under ImagesFragment.FOLDER, VideosFragment included, and
            // the arguments are set before the adapter attaches either fragment.
            args.putString(ImagesFragment.FOLDER, folder);
            fragment.setArguments(args);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than new ones, so they keep the
                // arguments set in the loop.
                return fragments[position];
            }
        });
        viewPager.setOnPageChangeListener(new GalleryPageChangeListener(this));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        findViewById(R.id.backButton).setOnClickListener(new GalleryBackClickListener(this));
    }
}
