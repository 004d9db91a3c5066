// Stand-in for AndroidX Lifecycle LifecycleObserver: a marker interface.
package androidx.lifecycle;

public interface LifecycleObserver {
}
