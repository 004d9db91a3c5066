// Stand-in for AndroidX Lifecycle LifecycleObserver (b.q.h_2): a marker interface.
package androidx.lifecycle;

public interface LifecycleObserver {
}
