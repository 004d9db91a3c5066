// Stand-in for the Google Mobile Ads mediation adapter creator (d.f.b.c.h.a.a60): no mediation here.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
