// Stand-in for the Google Mobile Ads request parcel factory (d.f.b.c.h.a.sp): the request goes to the loader as is.
package d.f.b.c.h.a;

import android.content.Context;

public class sp {
    public static final sp a = new sp();

    public kt a(Context context, kt request) {
        return request;
    }
}
