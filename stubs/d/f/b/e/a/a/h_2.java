// Stand-in for the Play Core update-service helper (d.f.b.e.a.a.h_2): knows the app asking.
package d.f.b.e.a.a;

import android.content.Context;

public class h_2 {
    public final String packageName;

    public h_2(Context context) {
        packageName = context.getPackageName();
    }
}
