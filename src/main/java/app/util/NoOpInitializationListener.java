package app.util;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ignores the initialization status it receives, so the ads SDK finishing initialization triggers
 * nothing.
 */
public class NoOpInitializationListener implements OnInitializationCompleteListener {
    public void onInitializationComplete(InitializationStatus status) {
    }
}
