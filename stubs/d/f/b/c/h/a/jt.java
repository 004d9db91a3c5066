// Stand-in for the Google Mobile Ads request builder internals (d.f.b.c.h.a.jt): d = test device ids.
package d.f.b.c.h.a;

import java.util.HashSet;
import java.util.Set;

public class jt {
    public final Set<String> d = new HashSet<>();
}
