/*
 * Holds the splash screen so that a successful VPN result, a User, resumes the splash's startup
 * through the static proceed method.
 */
package app.listeners;

import android.util.Log;

import com.belsalor.videodownloaders.activity.SplashScreen;

import com.anchorfree.partner.api.response.User;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;

/**
 * Splash result callback. Success continues through SplashScreen.proceed; failure only logs the
 * message.
 */
public class SplashVpnLoginCallback implements Callback<User> {

    public final SplashScreen splash;

    public SplashVpnLoginCallback(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void success(User result) {
        SplashScreen.proceed(splash);
    }

    @Override
    public void failure(VpnException e) {
        // On failure the splash does not proceed, so moving on depends on success alone.
        Log.w("sdasd", e.getMessage());
    }
}
