// Stands in for kotlin.collections.CollectionsKt's joinToString$default under the name the code uses, collections.ListHelpers.
package collections;

public final class ListHelpers {
    private ListHelpers() {}

    /** joinToString with the defaults that [mask] marks (63: all of them, ", " between items). */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
