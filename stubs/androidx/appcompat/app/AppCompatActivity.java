// Stand-in for AndroidX AppCompatActivity: a plain android.app.Activity with the back dispatcher, the
// delegate and the fragment manager that the project calls; its resume is passed on to the fragments.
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
        /** setTitle: Activity's own setTitle, so an override that calls getDelegate().setTitle() does not recurse. */
        public void setTitle(CharSequence title) {
            AppCompatActivity.super.setTitle(title);
        }
    }

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragmentManager != null) fragmentManager.dispatchResume();
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }
}
