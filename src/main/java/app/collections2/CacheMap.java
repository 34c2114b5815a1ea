package app.collections2;

import java.util.HashMap;

/**
 * Keeps nodeIndex in step with the inherited list, so lookups by key go through a hash map instead
 * of walking the list.
 */
public final class CacheMap extends IterableLinkedMap {
    // Key to node lookup, so finding a node does not walk the list
    public final HashMap<Object, LinkedNode> nodeIndex = new HashMap<>();

    @Override
    public final LinkedNode findNode(Object key) {
        return this.nodeIndex.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the node through nodeIndex, so the key must leave the index only
        // after that call.
        Object removed = super.remove(key);
        this.nodeIndex.remove(key);
        return removed;
    }

    // Appends the entry unless the key is already present; then the present value is returned
    public final Object put(Object key, Object value) {
        LinkedNode node = findNode(key);
        if (node != null) {
            return node.value;
        }
        HashMap<Object, LinkedNode> nodeIndex = this.nodeIndex;
        LinkedNode newNode = new LinkedNode(key, value);
        this.size++;
        LinkedNode last = this.tail;
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            last.next = newNode;
            newNode.previous = last;
            this.tail = newNode;
        }
        nodeIndex.put(key, newNode);
        return null;
    }
}
