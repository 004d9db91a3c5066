// Stand-in for AndroidX AppCompatActivity (b.b.k.g_2): a plain android.app.Activity with the back
// dispatcher (q), the delegate (E()) and the fragment manager (z()) that the project calls; its resume
// is passed on to the fragments.
package b.b.k;

import android.app.Activity;

import b.n.d.c0;

public class g_2 extends Activity {
    /** OnBackPressedDispatcher: with no callbacks registered, back finishes the activity. */
    public final OnBackPressedDispatcher q = new OnBackPressedDispatcher();
    private final AppCompatDelegate delegate = new AppCompatDelegate();
    private c0 fragmentManager;

    public class OnBackPressedDispatcher {
        /** onBackPressed(): the default action, not the subclass's onBackPressed override. */
        public void a() {
            finish();
        }
    }

    public class AppCompatDelegate {
        /** setTitle: Activity's own setTitle, so an override that calls i() does not recurse. */
        public void i(CharSequence title) {
            g_2.super.setTitle(title);
        }
    }

    /** getDelegate */
    public AppCompatDelegate E() {
        return delegate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragmentManager != null) fragmentManager.dispatchResume();
    }

    /** getSupportFragmentManager */
    public c0 z() {
        if (fragmentManager == null) fragmentManager = new c0(this);
        return fragmentManager;
    }
}
