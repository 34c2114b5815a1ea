// Stands in for lifecycle's DefaultLifecycleObserver under the shrinker's short name androidx.lifecycle.g_2: e is onStart, where a lifecycle wait (as Coil's awaitStarted) resumes its continuation.
package androidx.lifecycle;

public interface g_2 extends DefaultLifecycleObserver {
    /** onStart */
    void e(LifecycleOwner owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        e(owner);
    }
}
