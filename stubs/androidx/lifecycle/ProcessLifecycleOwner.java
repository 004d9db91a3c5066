// Stand-in for AndroidX ProcessLifecycleOwner: the singleton instance and its lifecycle registry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry();

    public static class LifecycleRegistry {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        /**
         * Only stores observers; AndroidX also sends them lifecycle events.
         */
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }
    }
}
