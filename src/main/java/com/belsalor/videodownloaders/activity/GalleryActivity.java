package com.belsalor.videodownloaders.activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.viewpager.widget.ViewPager;

import b.b.k.g_2;
import b.n.d.h0;
import b.n.d.m_2;

import com.belsalor.videodownloaders.R;
import com.google.android.material.tabs.TabLayout;

import app.listeners.GalleryBackClickListener;
import app.listeners.GalleryPageChangeListener;
import app.media.core.fragment.ImagesFragment;
import app.media.core.fragment.VideosFragment;

import java.io.File;

/** The app's own downloads (Download/StatusSaver) in an images tab and a videos tab. */
public class GalleryActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        String folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver").getPath();
        m_2[] fragments = {new ImagesFragment(), new VideosFragment()};
        String[] titles = {getString(R.string.images), getString(R.string.videos)};
        for (m_2 fragment : fragments) {
            Bundle args = new Bundle();
            args.putString(ImagesFragment.FOLDER, folder);
            fragment.setArguments(args);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new h0(z(), 1) {
            @Override
            public int c() {
                return fragments.length;
            }

            @Override
            public CharSequence e(int position) {
                return titles[position];
            }

            @Override
            public m_2 l(int position) {
                return fragments[position];
            }
        });
        viewPager.setOnPageChangeListener(new GalleryPageChangeListener(this));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        findViewById(R.id.backButton).setOnClickListener(new GalleryBackClickListener(this));
    }
}
