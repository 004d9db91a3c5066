// Stand-in for Google Mobile Ads AdView (com.google.android.gms.ads.AdView): the banner view (see d.f.b.c.a.j_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
