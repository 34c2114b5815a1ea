// Stands in for lifecycle-process's EmptyActivityLifecycleCallbacks under the shrinker's short name androidx.lifecycle.k_2.
package androidx.lifecycle;

public class k_2 extends EmptyActivityLifecycleCallbacks {
}
