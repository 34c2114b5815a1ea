/*
 * Reacts to its owner's lifecycle for one key in a registry. On start it stores the contract and
 * callback under the key in registry.e and hands the callback any result already held for that
 * key. On stop it drops that entry, and on destroy it passes the key to registry.f.
 */
package activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final d.i_2 registry;
    public final String key;
    public final d.c_2 callback;
    public final e.b_2 contract;

    public ActivityResultLifecycleObserver(d.i_2 registry, String key,
                                          d.c_2 callback, e.b_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        if (Lifecycle.Event.ON_START.equals(event)) {
            registry.e.put(key, new d.g_2(contract, callback));

            if (registry.f.containsKey(key)) {
                final var pendingResults = registry.f;
                final var result = pendingResults.get(key);
                // The entry is removed before the callback runs, so a later start does not deliver
                // it a second time.
                pendingResults.remove(key);
                callback.a(result);
            }

            final var activityResult = (d.b_2) registry.g.getParcelable(key);
            if (activityResult != null) {
                registry.g.remove(key);
                // Unlike the map value, the parcelled result's two fields go through contract.c
                // before they reach the callback.
                callback.a(contract.c(activityResult.a, activityResult.b));
            }

        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.e.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.f(key);
        }
    }

}
