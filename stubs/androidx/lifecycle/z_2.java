// Stands in for lifecycle's LifecycleEventObserver under the shrinker's short name androidx.lifecycle.z_2: its onStateChanged takes the event as a q_2.
package androidx.lifecycle;

public interface z_2 extends LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, q_2 event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        onStateChanged(owner, new q_2(event));
    }
}
