// Stand-in for AndroidX FragmentPagerAdapter (b.n.d.h0): page i is the fragment l(i), whose view the
// FragmentManager attaches into the ViewPager.
package b.n.d;

import android.view.View;
import android.view.ViewGroup;

import b.c0.a.a_2;

public abstract class h0 extends a_2 {
    private final c0 manager;

    public h0(c0 manager, int behavior) {
        this.manager = manager;
    }

    /** getItem */
    public abstract m_2 l(int position);

    @Override
    public Object f(ViewGroup container, int position) {
        m_2 fragment = l(position);
        manager.attach(container, fragment);
        return fragment;
    }

    @Override
    public boolean g(View view, Object object) {
        return ((m_2) object).getView() == view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        manager.detach(container, (m_2) object);
    }
}
