/*
 * Lazily created, process-wide wrapper around the private "AllInOneDownloader" preferences file,
 * used to store boolean flags. Only the first context passed to getInstance opens the file, and
 * later calls return that same object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloaderPrefs {

    public static DownloaderPrefs instance;
    public SharedPreferences prefs;

    public static DownloaderPrefs getInstance(Context context) {
        if (instance == null){
            instance = new DownloaderPrefs(context);
        }
        return instance;
    }

    public DownloaderPrefs(Context context) {
        prefs = context.getSharedPreferences("AllInOneDownloader", Context.MODE_PRIVATE);
    }

    public void setFlag(String key, Boolean value) {
        // apply writes asynchronously, and a null Boolean fails when it is unboxed.
        prefs.edit().putBoolean(key, value).apply();
    }

}
