// Stand-in for Google Mobile Ads AdLoader: holds the loader parts the app's inlined loadAd uses.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;

public class AdLoader {
    public final AdRequestParcelFactory requestParcelFactory;
    public final Context context;
    public final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader, AdRequestParcelFactory parcels) {
        this.context = context;
        this.loader = loader;
        requestParcelFactory = parcels;
    }
}
