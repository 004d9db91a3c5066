/*
 * Wraps the private "AppLangPref" preferences file and reads the stored language string. The
 * constructor creates an editor up front.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    public Context context;
    public SharedPreferences prefs;
    public int langIndex = 0;
    public SharedPreferences.Editor editor;
    /**
     * constructor with the given context
     *
     * @param context Context
     */
    public LanguagePrefs(Context context) {
        super();
        this.context = context;
        prefs = this.context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getLanguage() {
        // Reads the value stored under the key "en", or returns an empty string when none is
        // stored.
        return prefs.getString("en", "");
    }

}
