// Stand-in for AndroidX Lifecycle LifecycleObserver (b.q.h_2): a marker interface.
package b.q;

public interface h_2 {
}
