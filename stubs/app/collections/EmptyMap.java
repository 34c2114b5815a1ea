// Stands in for kotlin.collections.EmptyMap under the name app.collections.EmptyMap: the one shared empty, read-only map.
package app.collections;

@SuppressWarnings("rawtypes")
public final class EmptyMap extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {}

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
