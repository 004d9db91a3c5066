// Stand-in for AndroidX ViewPager: builds every page of its adapter, shows the current one, rebuilds
// when the adapter's data set changes and tells its listener which page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;
    private final List<Object> pages = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            clearPages();
            this.adapter.viewPagerObserver = null;
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.viewPagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populate();
                }
            };
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    private void clearPages() {
        for (int i = 0; i < pages.size(); i++) {
            adapter.destroyItem(this, i, pages.get(i));
        }
        pages.clear();
        removeAllViews();
    }

    private void populate() {
        clearPages();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        int old = current;
        current = Math.max(0, Math.min(current, count - 1));
        showCurrent();
        if (current != old && count > 0 && listener != null) {
            listener.onPageSelected(current);
        }
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = current < pages.size() && adapter.isViewFromObject(child, pages.get(current));
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setCurrentItem(int item) {
        if (adapter == null || pages.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == current) {
            return;
        }
        current = item;
        showCurrent();
        // Only onPageSelected is called here; AndroidX also reports scrolling through
        // onPageScrolled and onPageScrollStateChanged.
        if (listener != null) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here, so every page stays built, whereas AndroidX keeps only this many pages on each
     * side of the current one.
     */
    public void setOffscreenPageLimit(int limit) {
    }
}
