/*
 * Forwards a click to the InstagramActivity's onBackPressed, so the view behaves like the system
 * back key on that screen.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.InstagramActivity;

public class InstagramBackClickListener implements View.OnClickListener {

    public final InstagramActivity activity;

    public InstagramBackClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
