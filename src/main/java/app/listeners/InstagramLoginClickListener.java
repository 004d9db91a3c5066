/*
 * Opens LoginActivity on click, started for a result from the InstagramActivity so the outcome
 * returns to that activity under request code 100.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belsalor.videodownloaders.activity.InstagramActivity;
import com.belsalor.videodownloaders.activity.LoginActivity;

public class InstagramLoginClickListener implements View.OnClickListener {

    public final InstagramActivity activity;

    public InstagramLoginClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, LoginActivity.class);
        // Code 100 is also used by the login toggle listener, which launches the same screen.
        activity.startActivityForResult(intent, 100);
    }
}
