package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import app.ads.AdConfig;

public class BannerAdHelper {
    public static BannerAdHelper instance;

    /**
     * Each call adds a new banner to adContainer, sized to the full screen width in dp.
     */
    public void showBanner(Activity activity, LinearLayout adContainer) {
        String adUnitId = AdConfig.bannerId;
        d.f.b.c.a.j_2 adView = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        d.f.b.c.a.g_2 adSize = d.f.b.c.a.g_2.a(activity, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        d.f.b.c.a.f_2 adRequest = new d.f.b.c.a.f_2(new d.f.b.c.a.f_2.a_2());
        adView.a(adRequest);
        // All callbacks are empty, so load results have no effect here.
        adView.setAdListener(new d.f.b.c.a.c_2() {
            public void b() {
            }

            public void c(d.f.b.c.a.l_2 adError) {
            }

            public void e() {
            }

            public void g() {
            }

            public void K() {
            }
        });
        adContainer.addView(adView);
    }
}
