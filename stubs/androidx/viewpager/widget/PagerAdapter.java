// Stand-in for AndroidX PagerAdapter (b.c0.a.a_2): count, titles and page views a ViewPager shows;
// b_4 is the pager's own observer, a the other data-set observers (notifyDataSetChanged fires both).
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    /** getCount */
    public abstract int getCount();

    /** getPageTitle */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** instantiateItem: adds page position to the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean isViewFromObject(View view, Object object);

    /** destroyItem */
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
