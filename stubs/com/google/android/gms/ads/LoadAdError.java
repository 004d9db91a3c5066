// Stand-in for Google Mobile Ads LoadAdError: an error carrying its message.
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
