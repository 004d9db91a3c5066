// Stand-in for the Google Mobile Ads mediation adapter creator: no mediation here.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
