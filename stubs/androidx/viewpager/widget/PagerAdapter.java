// Stand-in for AndroidX PagerAdapter: count, titles and page views a ViewPager shows; viewPagerObserver
// is the pager's own observer, observable the other data-set observers (notifyDataSetChanged fires both).
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** instantiateItem: adds page position to the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
