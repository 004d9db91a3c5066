package app.listeners;

import android.util.Log;

import com.belsalor.videodownloaders.activity.SplashScreen;

import d.b.f.c.i.e_2;
import d.b.l.m.a_2;
import d.b.l.o.n;

/**
 * Splash result callback. Success continues through SplashScreen.proceed; failure only logs the
 * message.
 */
public class SplashAdCallback implements a_2<e_2> {

    public final SplashScreen splash;

    public SplashAdCallback(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void b(e_2 result) {
        SplashScreen.proceed(splash);
    }

    @Override
    public void a(n e) {
        Log.w("sdasd", e.getMessage());
    }
}
