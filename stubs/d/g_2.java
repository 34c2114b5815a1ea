// Stands in for activity's ActivityResultRegistry.CallbackAndContract (package-private there) under the shrinker's short name d.g_2; only activityresult.ActivityResultLifecycleObserver builds one.
package d;

public final class g_2 {
    public final e.b_2 contract;
    public final c_2 callback;

    public g_2(e.b_2 contract, c_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
