// Stand-in for AndroidX ResourcesCompat (b.i.f.b.e_2): getDrawable.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
    /** getDrawable(res, id, theme) */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
