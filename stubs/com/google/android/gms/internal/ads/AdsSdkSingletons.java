// Stand-in for the Google Mobile Ads SDK singleton holder: INSTANCE holds the client-API broker.
package com.google.android.gms.internal.ads;

public class AdsSdkSingletons {
    public static final AdsSdkSingletons INSTANCE = new AdsSdkSingletons();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
