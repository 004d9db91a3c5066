/*
 * Finds the how-to panel's four step images, two step texts and outer container beneath the root
 * it is given. FacebookActivityBinding passes the howToLayout view as that root, not the whole
 * screen.
 */
package video.downloader.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalor.videodownloaders.R;

/** Binding of layout layout_how_to_facebook, included in activity_facebook as howToLayout. */
public class LayoutHowToFacebookBinding {
    public final ImageView stepImage1;
    public final ImageView stepImage2;
    public final ImageView stepImage3;
    public final ImageView stepImage4;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final View howToContainer;

    public LayoutHowToFacebookBinding(View root) {
        this.stepImage1 = root.findViewById(R.id.stepImage1);
        this.stepImage2 = root.findViewById(R.id.stepImage2);
        this.stepImage3 = root.findViewById(R.id.stepImage3);
        this.stepImage4 = root.findViewById(R.id.stepImage4);
        this.stepOneText = root.findViewById(R.id.stepOneText);
        this.stepTwoText = root.findViewById(R.id.stepTwoText);
        // The container is what FacebookHelpClickListener makes visible again.
        this.howToContainer = root.findViewById(R.id.howToContainer);
    }
}
