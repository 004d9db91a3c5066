/*
 * Opens FirstActivity using the splash's splashScreen field both to start it and as the Intent's
 * context; the splash is not finished here.
 */
package app.listeners;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.FirstActivity;
import com.belsalor.videodownloaders.activity.SplashScreen;

public class SplashToFirstRunnable implements Runnable {
    public final SplashScreen splash;

    public SplashToFirstRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.splashScreen.startActivity(new Intent(splash.splashScreen, FirstActivity.class));
    }
}
