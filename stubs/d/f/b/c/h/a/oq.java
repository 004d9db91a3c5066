// Stand-in for the Google Mobile Ads task creating an ad-loader builder (d.f.b.c.h.a.oq) for an ad unit.
package d.f.b.c.h.a;

import android.content.Context;

public class oq {
    final String unitId;

    public oq(tq api, Context context, String unitId, a60 adapters) {
        this.unitId = unitId;
    }

    public mr d(Context context, boolean remote) {
        return new mr(unitId);
    }
}
