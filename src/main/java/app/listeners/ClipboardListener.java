package app.listeners;

import android.content.ClipData;

import com.belsalor.videodownloaders.activity.MainActivity;

import app.util.ClipboardChangeListener;

/**
 * On a primary-clip change, hands the clip's text to MainActivity.showNotification, which
 * posts the "Copied text" notification for supported links only.
 */
public class ClipboardListener extends ClipboardChangeListener {

    public final MainActivity activity;

    public ClipboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = activity.clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            activity.showNotification(clip.getItemAt(0).getText().toString());
        }
    }
}
