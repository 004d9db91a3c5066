// Stand-in for Google Mobile Ads LoadAdError (d.f.b.c.a.l_2): an error carrying its message in b.
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
