/*
 * On click, makes showView inside the InstagramActivity's content binding visible; this listener
 * only shows it and never hides it.
 */
package app.listeners;

import android.view.View;

import com.belsalor.videodownloaders.activity.InstagramActivity;

public class InstagramShowViewClickListener implements View.OnClickListener {

    public final InstagramActivity activity;

    public InstagramShowViewClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.contentBinding.showView.setVisibility(View.VISIBLE);
    }
}
