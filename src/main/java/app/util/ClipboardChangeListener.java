/*
 * Abstract base for listeners that react to clipboard primary-clip changes; subclasses supply
 * onPrimaryClipChanged.
 */
package app.util;

import android.content.ClipboardManager;

public abstract class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
