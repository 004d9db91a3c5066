// Stand-in for AndroidX ResourcesCompat: getDrawable.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        // Needs API 21, unlike ResourcesCompat.
        return res.getDrawable(id, theme);
    }
}
