package app.util;

import android.util.Log;

/**
 * The holder argument is not kept, and a failed load is only logged.
 */
public class AdLoadFailedListener extends d.f.b.c.a.c_2 {
    public AdLoadFailedListener(NativeAdHolder nativeAdHolder) {
    }

    @Override
    public void c(d.f.b.c.a.l_2 adError) {
        Log.d("showNativeBigNoFixOne12","native onAdFailedToLoad");
    }
}
