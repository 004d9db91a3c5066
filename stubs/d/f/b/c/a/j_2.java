// Stand-in for Google Mobile Ads BaseAdView (d.f.b.c.a.j_2): a plain banner view; a load answers on the main
// looper with a placeholder text naming the ad unit (loaded), or with a load error for an empty unit.
package d.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class j_2 extends FrameLayout {
    public g_2 size;
    public String unitId = "";
    public c_2 listener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        this.size = size;
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (listener != null) listener.c(new l_2("No ad unit id"));
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Ad: " + unitId);
            removeAllViews();
            addView(text);
            if (listener != null) listener.e();
        });
    }
}
