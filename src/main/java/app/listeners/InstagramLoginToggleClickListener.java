/*
 * Toggles Instagram login from a click by reading the "IsInstaLogin" flag in DownloaderPrefs. When
 * the flag is true, a yes/cancel dialog confirms the logout. When it is false, LoginActivity opens
 * for result code 100. Logging out clears the flag, the stored "Cookies", "csrf", "session_id" and
 * "user_id" strings, and the WebView cookies. It then rereads the flag to set the switch and the
 * private-download and stories views.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.InstagramActivity;
import com.belsalor.videodownloaders.activity.LoginActivity;

import app.util.DownloaderPrefs;

public class InstagramLoginToggleClickListener implements View.OnClickListener {

    public final InstagramActivity activity;

    public InstagramLoginToggleClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as false, so a fresh install takes the login branch.
        Boolean loggedIn = DownloaderPrefs.getInstance(activity.activity).prefs.getBoolean("IsInstaLogin", false);
        if (loggedIn) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.activity);
            // Nothing is cleared until the user confirms with the yes button.
            dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    DownloaderPrefs.getInstance(activity.activity).setFlag("IsInstaLogin", false);
                    // Each string gets its own edit and apply; apply updates the in-memory prefs
                    // at once and writes to disk later.
                    DownloaderPrefs.getInstance(activity.activity).prefs.edit().putString("Cookies", "").apply();//cookie
                    DownloaderPrefs.getInstance(activity.activity).prefs.edit().putString("csrf", "").apply();//csrf
                    DownloaderPrefs.getInstance(activity.activity).prefs.edit().putString("session_id", "").apply();//session_Id
                    DownloaderPrefs.getInstance(activity.activity).prefs.edit().putString("user_id", "").apply();//user_Id
                    // The WebView's cookies go too, so LoginActivity does not find the old session.
                    CookieManager.getInstance().removeAllCookies(null);
                    // The flag is read back instead of assumed false; if it still reads true, only
                    // the switch is checked and the other views keep their state.
                    Boolean stillLoggedIn = DownloaderPrefs.getInstance(activity.activity).prefs.getBoolean("IsInstaLogin", false);
                    if (stillLoggedIn) {
                        activity.binding.loginSwitch.setChecked(true);
                    } else {
                        // Logged-out state: hide the private label and download views, and show
                        // the stories layout with the view_stories text.
                        activity.binding.loginSwitch.setChecked(false);
                        activity.binding.privateLabel.setVisibility(View.GONE);
                        activity.binding.privateDownload.setVisibility(View.GONE);
                        activity.binding.storiesText.setText(activity.activity.getResources().getText(R.string.view_stories));
                        activity.binding.storiesLayout.setVisibility(View.VISIBLE);
                    }
                    dialogInterface.cancel();
                }
            });
            // Cancel only closes the dialog; prefs, cookies and views stay as they were.
            dialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });

            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
            alertDialog.show();
        } else {
            // Not logged in: go straight to LoginActivity with the same request code 100 as the
            // plain login button.
            Intent intent = new Intent(activity.activity, LoginActivity.class);
            activity.startActivityForResult(intent, 100);
        }
    }
}
