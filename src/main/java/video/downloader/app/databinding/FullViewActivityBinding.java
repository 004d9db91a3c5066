/*
 * Finds the full-screen viewer's pager and its four buttons once from the inflated root. Any id
 * the layout lacks leaves its field null, because findViewById returns null instead of throwing.
 */
package video.downloader.app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belsalor.videodownloaders.R;

/** Binding of activity_full_view. */
public class FullViewActivityBinding {
    public final ViewPager viewPager;
    public final View deleteButton;
    public final View playButton;
    public final View openButton;
    public final View backButton;

    public FullViewActivityBinding(View root) {
        viewPager = root.findViewById(R.id.viewPager);
        deleteButton = root.findViewById(R.id.deleteButton);
        playButton = root.findViewById(R.id.playButton);
        openButton = root.findViewById(R.id.openButton);
        backButton = root.findViewById(R.id.backButton);
    }
}
