package app.listeners;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SplashScreen;

/**
 * Starts FirstActivity from the task's splash screen when run, without finishing the splash
 * activity.
 */
public class SplashToFirstTask implements Runnable {
    public final SplashScreen splashTask;

    public SplashToFirstTask(SplashScreen splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void run() {
        splashTask.splashScreen.startActivity(new Intent(splashTask.splashScreen, FirstActivity.class));
    }
}
