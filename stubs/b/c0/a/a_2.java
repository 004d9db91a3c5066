// Stand-in for AndroidX PagerAdapter (b.c0.a.a_2): count, titles and page views a ViewPager shows;
// b_4 is the pager's own observer, a the other data-set observers (notifyDataSetChanged fires both).
package b.c0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b_4;

    /** getCount */
    public abstract int c();

    /** getPageTitle */
    public CharSequence e(int position) {
        return null;
    }

    /** instantiateItem: adds page position to the container and returns its key. */
    public abstract Object f(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean g(View view, Object object);

    /** destroyItem */
    public void a(ViewGroup container, int position, Object object) {
    }
}
