// Stand-in for Google Mobile Ads OnInitializationCompleteListener (d.f.b.c.a.y.c_2).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
