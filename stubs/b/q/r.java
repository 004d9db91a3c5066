// Stand-in for AndroidX ProcessLifecycleOwner (b.q.r): the singleton t and its lifecycle registry q.
package b.q;

import java.util.ArrayList;
import java.util.List;

public class r {
    public static final r t = new r();
    public final LifecycleRegistry q = new LifecycleRegistry();

    public static class LifecycleRegistry {
        private final List<h_2> observers = new ArrayList<>();

        /** addObserver */
        public void a(h_2 observer) {
            observers.add(observer);
        }
    }
}
