/*
 * Runnable that puts the server picker back to its unselected look, with the earth icon as the
 * flag and the "select country" prompt as the label. It reaches the activity through the
 * ServerResetCallback it wraps and changes views, so it must run on the UI thread.
 */
package app.vpn;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.vpn.UIActivity;

public class ResetCountryTask implements Runnable {
    public final UIActivity.ServerResetCallback callback;

    public ResetCountryTask(UIActivity.ServerResetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.country_flag.setImageDrawable(this.callback.activity.getResources().getDrawable(R.drawable.ic_earth));
        this.callback.activity.selectedServerTextView.setText(R.string.select_country);
        UIActivity activity = this.callback.activity;
        activity.country_flag.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_earth));
        this.callback.activity.selectedServerTextView.setText(R.string.select_country);
    }
}
