// Stand-in for Material BottomSheetDialog: a plain Dialog with the given theme.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
