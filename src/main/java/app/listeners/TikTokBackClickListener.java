/*
 * Sends a tap on its view to the TikTokActivity's onBackPressed, giving the button the same effect
 * as the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.TikTokActivity;

public class TikTokBackClickListener implements View.OnClickListener {

    public final TikTokActivity activity;

    public TikTokBackClickListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
