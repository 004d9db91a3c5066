// Stand-in for AndroidX FragmentManager: attaches fragments of its activity to containers,
// creating each fragment's view on first attach, and passes the activity's resume on to them.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity host;
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public void attach(ViewGroup container, Fragment fragment) {
        if (fragment.view == null) {
            fragment.host = host;
            fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
            fragments.add(fragment);
        }
        if (fragment.view != null) {
            if (fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
    }

    /** dispatchResume: the activity is resumed. */
    public void dispatchResume() {
        for (Fragment fragment : fragments) fragment.onResume();
    }

    public void detach(ViewGroup container, Fragment fragment) {
        if (fragment.view != null) {
            container.removeView(fragment.view);
        }
    }
}
