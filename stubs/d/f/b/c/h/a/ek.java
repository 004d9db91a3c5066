// Stand-in for the Google Mobile Ads AppOpenAd implementation (d.f.b.c.h.a.ek): a placeholder ad for its unit;
// showing it (a.C1) reports shown, then dismissed, to the callback kept in b.l (posted on the main looper).
package d.f.b.c.h.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import d.f.b.c.a.k_2;
import d.f.b.c.a.l_2;
import d.f.b.c.a.u.a_2;

public class ek extends a_2 {
    public final s_2 a = new s_2();
    public final h_2 b = new h_2();
    public final String unitId;

    public ek(String unitId) {
        this.unitId = unitId;
    }

    /** the full-screen callback holder */
    public static class h_2 {
        public k_2 l;
    }

    /** the remote ad: C1 = show */
    public static class s_2 {
        public void C1(d.f.b.c.f.b_2<?> activity, h_2 holder) throws android.os.RemoteException {
            Activity shownOn = (Activity) activity.a;
            k_2 l = holder.l;
            if (l == null) return;
            Handler main = new Handler(Looper.getMainLooper());
            if (shownOn.isFinishing() || shownOn.isDestroyed()) {
                main.post(() -> l.b(new l_2("The activity is gone")));
                return;
            }
            main.post(l::d);
            main.post(l::a);
        }
    }
}
