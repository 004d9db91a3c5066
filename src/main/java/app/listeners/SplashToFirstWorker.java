package app.listeners;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SplashScreen;

/**
 * Starts FirstActivity from the task's splash screen when run; the splash activity is left open.
 */
public class SplashToFirstWorker implements Runnable {
    public final SplashScreen splashTask;

    public SplashToFirstWorker(SplashScreen splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void run() {
        splashTask.splashScreen.startActivity(new Intent(splashTask.splashScreen, FirstActivity.class));
    }
}
