// Stands in for kotlin.collections.EmptyMap under the shrinker's short name app.collections.v_2.
package app.collections;

public final class v_2 {
    private v_2() {}

    public static final java.util.Map<Object, Object> a = java.util.Collections.emptyMap();
}
