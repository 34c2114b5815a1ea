/*
 * An insertion-order list entry for an IterableLinkedMap. Its key and value are fixed once it is
 * built, while `next` and `previous` are public so that the map can relink it. Equality and hash
 * take the key and the value together.
 */
package app.collections2;

import java.util.Map;

/** One entry of an IterableLinkedMap, linked to its neighbours in insertion order; its value is fixed. */
public final class LinkedNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Always throws, because `value` is final and an entry cannot be changed in place.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedNode)) {
            return false;
        }
        LinkedNode other = (LinkedNode) obj;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // This XOR of the key and value hashes is the hash formula that `Map.Entry` specifies.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
