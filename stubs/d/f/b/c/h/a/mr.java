// Stand-in for the Google Mobile Ads ad-loader builder (d.f.b.c.h.a.mr): keeps the listeners; the loader it builds
// answers each load on the main looper with a placeholder native ad (d90) naming the unit, or an error for an empty unit.
package d.f.b.c.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.f.b.c.a.l_2;

public class mr {
    final String unitId;
    f90 loaded;
    kp events;

    mr(String unitId) {
        this.unitId = unitId;
    }

    public void Z0(f90 listener) throws RemoteException {
        loaded = listener;
    }

    public void D4(kp listener) throws RemoteException {
        events = listener;
    }

    public void j2(kx options) throws RemoteException {
    }

    public lr b() throws RemoteException {
        f90 loaded = this.loaded;
        kp events = this.events;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (events != null) events.a.c(new l_2("No ad unit id"));
                return;
            }
            d90 ad = new d90(unitId, events == null ? null : events.a);
            if (loaded != null) loaded.a.a(ad);
            if (events != null) events.a.e();
        });
    }
}
