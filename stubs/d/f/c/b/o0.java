// Stand-in for Guava ImmutableMap (d.f.c.b.o0): r is the empty map (AbstractMap refuses changes).
package d.f.c.b;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class o0 extends AbstractMap<Object, Object> {
    public static final o0 r = new o0();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
