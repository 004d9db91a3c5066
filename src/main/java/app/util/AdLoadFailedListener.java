/*
 * Ad listener that only logs a debug message when a native ad fails to load; the holder passed to
 * its constructor is not kept.
 */
package app.util;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLoadFailedListener extends AdListener {
    public AdLoadFailedListener(NativeAdHolder nativeAdHolder) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("showNativeBigNoFixOne12","native onAdFailedToLoad");
    }
}
