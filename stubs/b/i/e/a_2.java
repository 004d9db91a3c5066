// Stand-in for AndroidX ActivityCompat (b.i.e.a_2): requestPermissions.
package b.i.e;

import android.app.Activity;

public class a_2 {
    /** requestPermissions: the activity's onRequestPermissionsResult answers later. */
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
