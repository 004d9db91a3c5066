// Stand-in for Google Mobile Ads AdLoader (d.f.b.c.a.e_2): holds the loader parts the app's inlined loadAd uses.
package d.f.b.c.a;

import android.content.Context;

import d.f.b.c.h.a.lr;
import d.f.b.c.h.a.sp;

public class e_2 {
    public final sp a;
    public final Context b_4;
    public final lr c;

    public e_2(Context context, lr loader, sp parcels) {
        b_4 = context;
        c = loader;
        a = parcels;
    }
}
