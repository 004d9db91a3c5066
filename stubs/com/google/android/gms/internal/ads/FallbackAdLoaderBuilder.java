// Stand-in for the Google Mobile Ads fallback loader builder.
package com.google.android.gms.internal.ads;

public class FallbackAdLoaderBuilder {
}
