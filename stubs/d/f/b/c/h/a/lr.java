// Stand-in for the Google Mobile Ads ad loader interface (d.f.b.c.h.a.lr): L2 = loadAd(request).
package d.f.b.c.h.a;

import android.os.RemoteException;

public interface lr {
    void L2(kt request) throws RemoteException;
}
