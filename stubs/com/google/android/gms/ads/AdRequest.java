// Stand-in for Google Mobile Ads AdRequest (d.f.b.c.a.f_2) and its Builder (a_2): plain values.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
