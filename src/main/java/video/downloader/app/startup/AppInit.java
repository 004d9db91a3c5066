package video.downloader.app.startup;

import android.content.Context;

import app.util.AppUtils;

/**
 * Start-up step of a downloader screen: prepares the download folders.
 */
public class AppInit {
    public static void init(Context context) {
        AppUtils.init();
    }
}
