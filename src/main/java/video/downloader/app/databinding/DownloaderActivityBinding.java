/*
 * Finds the shared downloader screen's URL input, its five buttons and the nested how-to panel
 * once, in the constructor, from an already inflated root.
 */
package video.downloader.app.databinding;

import android.view.View;
import android.widget.EditText;

import com.belsalor.videodownloaders.R;

/** Binding of layout activity_downloader, the screen the six site downloaders share. */
public class DownloaderActivityBinding {
    public final EditText urlInput;
    public final View backButton;
    public final View helpButton;
    public final View downloadButton;
    public final View pasteButton;
    public final View openAppButton;
    public final ContentBinding contentBinding;

    public DownloaderActivityBinding(View root) {
        this.urlInput = root.findViewById(R.id.urlInput);
        this.backButton = root.findViewById(R.id.backButton);
        this.helpButton = root.findViewById(R.id.helpButton);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.pasteButton = root.findViewById(R.id.pasteButton);
        this.openAppButton = root.findViewById(R.id.openAppButton);
        // The panel's view is searched inside the contentBinding view, not the root, so showView
        // must sit within that included layout.
        this.contentBinding = new ContentBinding(root.findViewById(R.id.contentBinding));
    }

    /** The how-to panel. */
    public static class ContentBinding {
        public final View showView;

        public ContentBinding(View root) {
            // findViewById returns null rather than throwing when an id is absent, so a layout
            // missing an id leaves that field null.
            this.showView = root.findViewById(R.id.showView);
        }
    }
}
