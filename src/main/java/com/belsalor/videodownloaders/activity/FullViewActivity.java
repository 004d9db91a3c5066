/*
 * Full-screen pager over a list of image files passed in by intent, opened at a given index.
 * onCreate reads the ImageDataFile list and the Position extra, builds an ImagePagerAdapter over
 * that list and wires the page-change, delete, play, share and back handlers. deleteImage shrinks
 * the list and notifies the pager, and closes the screen through onBackPressed once the list is
 * empty.
 */
package com.belsalor.videodownloaders.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.belsalor.videodownloaders.R;

import video.downloader.app.adapters.ImagePagerAdapter;
import video.downloader.app.databinding.FullViewActivityBinding;
import video.downloader.app.listeners.FullViewDeleteClickListener;
import app.listeners.FullViewShareClickListener;
import video.downloader.app.listeners.FullViewPageChangeListener;
import app.listeners.FullViewPlayClickListener;
import app.util.AppUtils;
import app.util.LanguagePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FullViewActivity extends AppCompatActivity {
    public LanguagePrefs localeManager;
    /**
     * Filled from the ImageDataFile extra and given to the adapter; it stays null when the intent
     * has no extras.
     */
    public ArrayList<File> imageFiles;
    /**
     * Starting page index, taken from the Position extra and 0 when that extra is absent.
     */
    public int position = 0;
    public FullViewActivity activity;
    public ImagePagerAdapter adapter;
    public FullViewActivityBinding binding;

    /**
     * Removes the entry at the given index from the list only, and touches no file here. The index
     * must be inside the list or remove throws. A toast then reports the deletion, and an emptied
     * list triggers onBackPressed.
     */
    public void deleteImage(int position) {
        this.imageFiles.remove(position);
        PagerAdapter pagerAdapter = this.adapter;
        // Notify the pager and its observers that the data set changed
        synchronized (pagerAdapter) {
            if (pagerAdapter.viewPagerObserver != null) {
                pagerAdapter.viewPagerObserver.onChanged();
            }
        }
        pagerAdapter.observable.notifyChanged();
        AppUtils.showToast(this.activity, this.getResources().getString(R.string.file_deleted));
        if (this.imageFiles.size() == 0) {
            this.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (FullViewActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        this.activity = this;
        this.localeManager = new LanguagePrefs(this);
        String langStr = this.localeManager.getLanguage();
        Locale locale = new Locale(langStr);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        // Without extras, the adapter is built with a null list and the pager opens at position 0.
        if (this.getIntent().getExtras() != null) {
            this.imageFiles = (ArrayList) this.getIntent().getSerializableExtra("ImageDataFile");
            this.position = this.getIntent().getIntExtra("Position", 0);
        }

        this.adapter = new ImagePagerAdapter(this, this.imageFiles, this);
        this.binding.viewPager.setAdapter(this.adapter);
        this.binding.viewPager.setCurrentItem(this.position);
        this.binding.viewPager.setOnPageChangeListener(new FullViewPageChangeListener(this));
        this.binding.deleteButton.setOnClickListener(new FullViewDeleteClickListener(this));
        this.binding.playButton.setOnClickListener(new FullViewPlayClickListener(this));
        this.binding.openButton.setOnClickListener(new FullViewShareClickListener(this));
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FullViewActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts as back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigns the context field on each resume.
        this.activity = this;
    }
}
