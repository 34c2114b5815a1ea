// Stands in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the name the code uses, collections.IterableHelpers.
package collections;

import java.util.Collection;

public final class IterableHelpers {
    private IterableHelpers() {}

    /** The size of a collection, else [fallback] (a sizing hint). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
