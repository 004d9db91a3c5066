// Stand-in for Glide (d.d.a.b_2): with(Context) / with(Activity) give a request manager.
package d.d.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public static i_2 d(Context context) {
        return new i_2();
    }

    public static i_2 e(Activity activity) {
        return new i_2();
    }
}
