// Stand-in for AndroidX AppCompatActivity (b.b.k.g_2): a plain android.app.Activity with the back
// dispatcher (q), the delegate (E()) and the fragment manager (z()) that the project calls; its resume
// is passed on to the fragments.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /** OnBackPressedDispatcher: with no callbacks registered, back finishes the activity. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final AppCompatDelegate delegate = new AppCompatDelegate();
    private FragmentManager fragmentManager;

    public class OnBackPressedDispatcher {
        /** onBackPressed(): the default action, not the subclass's onBackPressed override. */
        public void onBackPressed() {
            finish();
        }
    }

    public class AppCompatDelegate {
        /** setTitle: Activity's own setTitle, so an override that calls i() does not recurse. */
        public void setTitle(CharSequence title) {
            AppCompatActivity.super.setTitle(title);
        }
    }

    /** getDelegate */
    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragmentManager != null) fragmentManager.dispatchResume();
    }

    /** getSupportFragmentManager */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }
}
