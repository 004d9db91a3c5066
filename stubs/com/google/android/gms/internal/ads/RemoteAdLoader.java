// Stand-in for the Google Mobile Ads ad loader interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void loadAd(AdRequestData request) throws RemoteException;
}
