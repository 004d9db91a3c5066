/*
 * Finds the views of the WhatsApp status screen once from its root: the pager with its tabs, and
 * the backButton and whatsappButton controls.
 */
package app.media.core.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belsalor.videodownloaders.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_whatsapp. */
public class ActivityWhatsappBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final View backButton;
    public final View whatsappButton;

    /**
     * root must be the inflated activity_whatsapp view.
     */
    public ActivityWhatsappBinding(View root) {
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        backButton = root.findViewById(R.id.backButton);
        whatsappButton = root.findViewById(R.id.whatsappButton);
    }
}
