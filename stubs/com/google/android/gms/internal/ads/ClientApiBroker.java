// Stand-in for the Google Mobile Ads client-API broker (d.f.b.c.h.a.tq).
package com.google.android.gms.internal.ads;

public class ClientApiBroker {
}
