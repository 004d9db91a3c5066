// Stand-in for the Google Mobile Ads client-API broker.
package com.google.android.gms.internal.ads;

public class ClientApiBroker {
}
