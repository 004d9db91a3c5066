// Stand-in for the Google Mobile Ads SDK singleton holder (d.f.b.c.h.a.vq): f.b is the client API.
package com.google.android.gms.internal.ads;

public class AdsSdkSingletons {
    public static final AdsSdkSingletons INSTANCE = new AdsSdkSingletons();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
