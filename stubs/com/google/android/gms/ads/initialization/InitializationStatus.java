// Stand-in for Google Mobile Ads InitializationStatus (d.f.b.c.a.y.b_2).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
