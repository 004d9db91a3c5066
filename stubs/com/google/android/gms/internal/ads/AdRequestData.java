// Stand-in for the Google Mobile Ads request internals.
package com.google.android.gms.internal.ads;

public class AdRequestData {
    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
