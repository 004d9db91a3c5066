// Stand-in for the Google Mobile Ads task creating an ad-loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class CreateAdLoaderBuilderTask {
    final String unitId;

    public CreateAdLoaderBuilderTask(ClientApiBroker api, Context context, String unitId, MediationAdapterCreator adapters) {
        this.unitId = unitId;
    }

    public RemoteAdLoaderBuilder createBuilder(Context context, boolean remote) {
        return new RemoteAdLoaderBuilder(unitId);
    }
}
