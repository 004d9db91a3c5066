// Stand-in for the Google Mobile Ads fallback loader builder (d.f.b.c.h.a.yt).
package com.google.android.gms.internal.ads;

public class FallbackAdLoaderBuilder {
}
