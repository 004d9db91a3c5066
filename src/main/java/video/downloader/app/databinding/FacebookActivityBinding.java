/*
 * Holds the Facebook screen's input and buttons, found once from the inflated root. The how-to
 * panel gets its own binding, built from the howToLayout view.
 */
package video.downloader.app.databinding;

import android.view.View;
import android.widget.EditText;

import com.belsalor.videodownloaders.R;

/** Binding of layout activity_facebook. */
public class FacebookActivityBinding {
    public final EditText urlInput;
    public final View backButton;
    public final View helpButton;
    public final View downloadButton;
    public final View pasteButton;
    public final View openAppButton;
    public final LayoutHowToFacebookBinding howToLayout;

    public FacebookActivityBinding(View root) {
        this.urlInput = root.findViewById(R.id.urlInput);
        this.backButton = root.findViewById(R.id.backButton);
        this.helpButton = root.findViewById(R.id.helpButton);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.pasteButton = root.findViewById(R.id.pasteButton);
        this.openAppButton = root.findViewById(R.id.openAppButton);
        // Passing the included view limits the nested lookups to its subtree, so views with the
        // same ids elsewhere on the screen are not picked up.
        this.howToLayout = new LayoutHowToFacebookBinding(root.findViewById(R.id.howToLayout));
    }
}
