// Stand-in for AndroidX ActivityCompat: requestPermissions.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** requestPermissions: the activity's onRequestPermissionsResult answers later. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
