/*
 * On click, makes showView in the TikTokActivity's content binding visible; this listener only
 * shows it and never hides it.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.TikTokActivity;

public class TikTokShowViewClickListener implements View.OnClickListener {

    public final TikTokActivity activity;

    public TikTokShowViewClickListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.contentBinding.showView.setVisibility(View.VISIBLE);
    }
}
