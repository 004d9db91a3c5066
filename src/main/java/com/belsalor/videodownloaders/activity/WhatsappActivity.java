/*
 * Builds a two-page tabbed screen: an images fragment and a videos fragment in a ViewPager tied to
 * a TabLayout. It also sets up a back button, a button that launches another installed app by
 * package name, and a banner ad. onCreate must bind the layout, fill the pager adapter and call
 * setupWithViewPager before the tab loop, because the tabs only exist once the TabLayout has read
 * the adapter's titles. The stored language preference is then applied to the Resources
 * configuration. Back navigation shows an interstitial and only then starts MainActivity.
 */
package com.belsalor.videodownloaders.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.belsalor.videodownloaders.R;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.media.core.databinding.ActivityWhatsappBinding;
import app.media.core.fragment.ImagesFragment;
import app.media.core.fragment.VideosFragment;
import app.listeners.BackClickListener;
import app.util.AppUtils;
import app.util.BannerAdHelper;
import app.util.LanguagePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhatsappActivity extends AppCompatActivity {
    public WhatsappActivity activity;

    public ActivityWhatsappBinding binding;
    public LanguagePrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding holds every view used below, such as viewPager, tabLayout and the buttons,
        // so it must be set before any of them is touched.
        binding = (ActivityWhatsappBinding) DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        activity = this;
        AppUtils.init();
        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(new BackClickListener(this));

        // Each tab gets its own freshly inflated custom_tab TextView, inflated with a null parent
        // so it takes no layout params from a container; updateView then redraws the tab with that
        // view.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            tabAt.customView = textView;
            tabAt.updateView();
        }
        binding.whatsappButton.setOnClickListener(view -> AppUtils.openApp(activity, "com.whatsapp"));
        prefs = new LanguagePrefs(activity);
        String lang = prefs.getLanguage();
        // This runs after the views and tab titles are already inflated, so strings loaded above
        // keep the earlier language and only later resource lookups see the new locale.
        setLocale(lang);
        // BannerAdHelper.instance is a static field, created here only if no earlier code has set
        // it.
        if (BannerAdHelper.instance == null) {
            BannerAdHelper.instance = new BannerAdHelper();
        }
        BannerAdHelper.instance.showBanner(this, (LinearLayout) findViewById(R.id.banner_contaner));

    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WhatsappActivity.this, MainActivity.class);
        // MainActivity is started only from onAdDismissed, so leaving this screen depends on the
        // interstitial callback firing.
        AdManager.getInstance().showAd(this, AdConfig.backPressAd, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                startActivity(intent);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed; the fragments are created up front and getItem hands back these
        // same instances.
        WhatsappActivity.PagerAdapter adapter = new WhatsappActivity.PagerAdapter(activity.getSupportFragmentManager(), 1);

        ImagesFragment imagesFragment = new ImagesFragment();
        String imagesTitle = getResources().getString(R.string.images);
        // fragments and titles are parallel lists: index 0 is images and index 1 is videos, and
        // getItem and getPageTitle depend on them keeping the same length and order.
        adapter.fragments.add(imagesFragment);
        adapter.titles.add(imagesTitle);
        VideosFragment videosFragment = new VideosFragment();
        String videosTitle = getResources().getString(R.string.videos);
        adapter.fragments.add(videosFragment);
        adapter.titles.add(videosTitle);


        viewPager.setAdapter(adapter);
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // stay created.
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Serves pages in insertion order; getCount is taken from fragments alone, so a titles list
     * shorter than fragments would make getPageTitle throw IndexOutOfBoundsException.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public PagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    private void setLocale(String lang) {
        // new Locale(lang) treats the stored string as a language code only; updateConfiguration
        // changes this Resources object's configuration in place.
        Locale locale = new Locale(lang);
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }
}
