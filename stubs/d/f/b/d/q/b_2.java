// Stand-in for Material BottomSheetDialog (d.f.b.d.q.b_2): a plain Dialog with the given theme.
package d.f.b.d.q;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
