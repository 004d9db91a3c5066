/*
 * A page listener that copies the selected index into FullViewActivity.position and ignores scroll
 * progress and scroll-state changes.
 */
package video.downloader.app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.belsalor.videodownloaders.activity.FullViewActivity;

/** Keeps activity.position on the selected page; play, share and delete read it. */
public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FullViewActivity activity;

    public FullViewPageChangeListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Not called for the page shown at start, so position keeps whatever value the activity
        // assigned until the page first changes.
        activity.position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
