// Stand-in for AndroidX ResourcesCompat (b.i.f.b.e_2): getDrawable.
package b.i.f.b;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class e_2 {
    /** getDrawable(res, id, theme) */
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
