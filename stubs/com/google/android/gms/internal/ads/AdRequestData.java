// Stand-in for the Google Mobile Ads request internals (d.f.b.c.h.a.kt).
package com.google.android.gms.internal.ads;

public class AdRequestData {
    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
