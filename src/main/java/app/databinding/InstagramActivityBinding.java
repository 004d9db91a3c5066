/*
 * Looks up the views of the Instagram download screen once from a given root and keeps them in
 * final fields, so the screen's code reaches them without searching again. The nested
 * ContentBinding does the same for the included how-to layout, which is found under the id
 * contentBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalor.videodownloaders.R;

/**
 * Binding of layout activity_instagram: each field is the view whose id is the field's name;
 * contentBinding binds the included how-to layout.
 */
public class InstagramActivityBinding {
    public final View root, backButton, helpButton, loginButton, pasteButton, downloadButton, privateLabel,
            privateDownload, storiesLayout;
    public final CompoundButton loginSwitch;
    public final TextView storiesText;
    public final EditText urlInput;
    public final ContentBinding contentBinding;

    /**
     * Each lookup searches root's hierarchy, and an id missing from the layout leaves its field
     * null. The CompoundButton, TextView and EditText fields fail with a cast error at runtime if
     * their ids hold other view types.
     */
    public InstagramActivityBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        helpButton = root.findViewById(R.id.helpButton);
        loginButton = root.findViewById(R.id.loginButton);
        pasteButton = root.findViewById(R.id.pasteButton);
        downloadButton = root.findViewById(R.id.downloadButton);
        privateLabel = root.findViewById(R.id.privateLabel);
        privateDownload = root.findViewById(R.id.privateDownload);
        storiesLayout = root.findViewById(R.id.storiesLayout);
        loginSwitch = root.findViewById(R.id.loginSwitch);
        storiesText = root.findViewById(R.id.storiesText);
        urlInput = root.findViewById(R.id.urlInput);
        // The included layout's root is found first, and ContentBinding searches only inside it,
        // so showView must live in that included layout.
        contentBinding = new ContentBinding(root.findViewById(R.id.contentBinding));
    }

    /** Binding of layout instagram_how_to. */
    public static class ContentBinding {
        public final View showView;

        public ContentBinding(View root) {
            showView = root.findViewById(R.id.showView);
        }
    }
}
