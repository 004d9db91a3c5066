// Stand-in for Google Mobile Ads AppOpenAd (d.f.b.c.a.u.a_2) and its load callback (a_3): a load answers on the
// main looper with a placeholder ad (d.f.b.c.h.a.ek) for a non-empty unit, or with a load error.
package d.f.b.c.a.u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.f.b.c.a.f_2;
import d.f.b.c.a.l_2;
import d.f.b.c.h.a.ek;

public abstract class a_2 {
    public static void a(Context context, String unitId, f_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) callback.a(new l_2("No ad unit id"));
            else callback.b(new ek(unitId));
        });
    }

    public abstract static class a_3 {
        /** loaded */
        public void b(Object ad) {
        }

        /** failed to load */
        public void a(l_2 error) {
        }
    }
}
