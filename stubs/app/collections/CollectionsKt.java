// Stands in for kotlin.collections.CollectionsKt under the short name app.collections.CollectionsKt that the match screens' Java gives it.
package app.collections;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** Iterable.toList() */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
