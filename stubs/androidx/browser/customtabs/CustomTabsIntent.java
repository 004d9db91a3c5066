// Stand-in for AndroidX Browser CustomTabsIntent (b.d.b.d_2): the ACTION_VIEW intent (a) and its
// start options (b); callers set package and URL on a and start it with ContextCompat.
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
