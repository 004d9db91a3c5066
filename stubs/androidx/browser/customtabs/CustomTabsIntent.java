// Stand-in for AndroidX Browser CustomTabsIntent: the ACTION_VIEW intent and its start options;
// callers set package and URL on the intent and start it with ContextCompat.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
