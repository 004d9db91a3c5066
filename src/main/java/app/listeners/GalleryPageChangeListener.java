/*
 * Page-change listener bound to a GalleryActivity; every callback body is empty, so scrolling,
 * selecting or settling a ViewPager page causes no action, and the stored activity is not read
 * here.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.belsalor.videodownloaders.activity.GalleryActivity;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GalleryActivity activity;

    public GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
