// Stands in for kotlin.collections.MapsKt under the short name app.collections.MapsKt that the match screens' Java gives it.
package app.collections;

import java.util.Map;

import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {}

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
