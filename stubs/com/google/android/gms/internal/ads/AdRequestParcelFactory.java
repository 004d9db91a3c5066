// Stand-in for the Google Mobile Ads request parcel factory: the request goes to the loader as is.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

    public AdRequestData createParcel(Context context, AdRequestData request) {
        return request;
    }
}
