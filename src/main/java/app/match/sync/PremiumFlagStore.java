/*
 * Injectable store of per-collection boolean flags in SharedPreferences, keeping separate keys for
 * premium and non-premium use. markCollectionCached writes true under a collection's key and
 * clearCollection removes that key. Both read the preferences from prefs$delegate.
 */
package app.match.sync;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import app.factory.ProviderLambda;

public final class PremiumFlagStore {
    public final Context context;
    public final za.n_2 prefs$delegate;

    @Inject
    public PremiumFlagStore(Context context) {
        super();
        eb.h_2.Q(context, "context");
        this.context = context;
        // The preferences come from a ProviderLambda bound to this store and are read through the
        // delegate's getValue() on each use.
        this.prefs$delegate = s7.a.n0(new ProviderLambda(this, 8));
    }

    /** The preferences file holding the fetched-collection flags. */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    /**
     * The flag picks the suffix "isPremium" or "isnotPremium", so the same collection name yields
     * two distinct keys.
     */
    public static String keyFor(String collection, boolean isPremium) {
        return androidx.compose.animation.core.l_2.d(collection, "_", isPremium ? "isPremium" : "isnotPremium");
    }

    public final void markCollectionCached(String collection, boolean isPremium) {
        eb.h_2.Q(collection, "collection");
        String key = PremiumFlagStore.keyFor(collection, isPremium);
        Object value = this.prefs$delegate.getValue();
        eb.h_2.P(value, "getValue(...)");
        ((SharedPreferences) value).edit().putBoolean(key, true).apply();
    }

    public final void clearCollection(String collection, boolean isPremium) {
        eb.h_2.Q(collection, "collection");
        // Removing the key, rather than writing false, makes later reads fall back to whatever
        // default the reader supplies; apply() returns without waiting for the disk write.
        String key = PremiumFlagStore.keyFor(collection, isPremium);
        Object value = this.prefs$delegate.getValue();
        eb.h_2.P(value, "getValue(...)");
        ((SharedPreferences) value).edit().remove(key).apply();
    }
}
