package app.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back control for any screen, routed through onBackPressed so it acts like the system back key.
 */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
