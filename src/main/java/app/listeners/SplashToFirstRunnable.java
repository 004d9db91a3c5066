package app.listeners;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SplashScreen;

/**
 * Moves from the splash screen to FirstActivity when run. It does not finish the splash activity
 * itself.
 */
public class SplashToFirstRunnable implements Runnable {
    public final SplashScreen splashTask;

    public SplashToFirstRunnable(SplashScreen splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void run() {
        splashTask.splashScreen.startActivity(new Intent(splashTask.splashScreen, FirstActivity.class));
    }
}
