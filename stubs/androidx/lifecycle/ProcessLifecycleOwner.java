// Stand-in for AndroidX ProcessLifecycleOwner (b.q.r): the singleton t and its lifecycle registry q.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry();

    public static class LifecycleRegistry {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        /** addObserver */
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }
    }
}
