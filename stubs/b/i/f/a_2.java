// Stand-in for AndroidX ContextCompat (b.i.f.a_2): checkSelfPermission, getDrawable, startActivity.
package b.i.f;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class a_2 {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getDrawable */
    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }

    /** startActivity(context, intent, options) */
    public static void g(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
