// Stands in for kotlin.collections.EmptyList under the name app.collections.EmptyList: the one shared empty, read-only list.
package app.collections;

@SuppressWarnings("rawtypes")
public final class EmptyList extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
