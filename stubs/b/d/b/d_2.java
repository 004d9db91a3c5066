// Stand-in for AndroidX Browser CustomTabsIntent (b.d.b.d_2): the ACTION_VIEW intent (a) and its
// start options (b); callers set package and URL on a and start it with ContextCompat.
package b.d.b;

import android.content.Intent;
import android.os.Bundle;

public class d_2 {
    public final Intent a;
    public final Bundle b;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.b = startAnimationBundle;
    }
}
