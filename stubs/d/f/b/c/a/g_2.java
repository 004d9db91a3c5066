// Stand-in for Google Mobile Ads AdSize (d.f.b.c.a.g_2): an anchored adaptive banner size in dp.
package d.f.b.c.a;

import android.content.Context;

public class g_2 {
    public final int width;
    public final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
