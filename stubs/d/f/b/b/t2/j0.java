// Stand-in for ExoPlayer Util (d.f.b.b.t2.j0): T(context, name) builds the user-agent string.
package d.f.b.b.t2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class j0 {
    public static String T(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2";
    }
}
