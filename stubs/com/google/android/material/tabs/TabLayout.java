// Stand-in for Material TabLayout: setupWithViewPager makes one tab per pager page titled by the
// adapter's getPageTitle(i); a tab shows its custom view or its title, and a tap selects its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public class Tab {
        public View customView;
        final CharSequence title;
        final FrameLayout view;

        Tab(final int position, CharSequence title) {
            this.title = title;
            view = new FrameLayout(getContext());
            view.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        /** updateView: shows the custom view, or a text view, carrying the title. */
        public Tab updateView() {
            View shown = customView != null ? customView : new TextView(getContext());
            if (shown instanceof TextView) {
                ((TextView) shown).setText(title);
            }
            view.removeAllViews();
            if (shown.getParent() != null) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
            view.addView(shown);
            return this;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        this.pager = pager;
        tabs.clear();
        removeAllViews();
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            tabs.add(new Tab(i, pager.getAdapter().getPageTitle(i)).updateView());
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }
}
