// Stands in for kotlin.collections.EmptySet under the shrinker's short name app.collections.w_2.
package app.collections;

public final class w_2 {
    private w_2() {}

    public static final java.util.Set<Object> a = java.util.Collections.emptySet();
}
