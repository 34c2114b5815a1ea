/*
 * Keeps entries in a doubly linked chain of LinkedNode objects, tracked by head, tail and a size
 * count, and walks them from head to tail through NodeIterator. findNode scans from head unless a
 * subclass overrides it. remove looks up the node, tells every iterator still held in
 * activeIterators, then unlinks it. equals, hashCode and toString all traverse through iterator()
 * and cast each element to Map.Entry, so each of these calls also registers an iterator.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {
    // Iterators handed out, told about every removed node
    public final WeakHashMap activeIterators = new WeakHashMap<>();
    /**
     * Reached from tail by previous links and the start of every forward walk; remove sets head
     * and tail to null together when the only node goes.
     */
    public LinkedNode head;
    public int size = 0;
    public LinkedNode tail;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap iterableLinkedMap = (IterableLinkedMap) obj;
        if (this.size != iterableLinkedMap.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = iterableLinkedMap.iterator();
        while (true) {
            MapIterator mapIterator = (MapIterator) iterator;
            if (!mapIterator.hasNext()) {
                // The first iterator has ended here, so the result is true only if the other one
                // has ended too.
                return !(mapIterator.hasNext() || ((MapIterator) otherIterator).hasNext());
            }
            MapIterator mapIterator2 = (MapIterator) otherIterator;
            if (!mapIterator2.hasNext()) {
                return false;
            }
            Map.Entry entry = (Map.Entry) mapIterator.next();
            Object other = mapIterator2.next();
            // A pair matches when both are null or when entry is non-null and equals the other; a
            // null entry facing a non-null element fails.
            if ((entry != null || other == null) && (entry == null || entry.equals(other))) {
                continue;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int size = 0;
        while (true) {
            MapIterator mapIterator = (MapIterator) iterator;
            if (!mapIterator.hasNext()) {
                // The sum ignores order and wraps on int overflow: entries hashing to 3 and 5 give
                // 8, and an empty map gives 0.
                return size;
            }
            size += ((Map.Entry) mapIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        NodeIterator nodeIterator = new NodeIterator(this.head, this.tail, 0);
        // The WeakHashMap key is weakly held, so an iterator nobody references can be collected
        // and dropped rather than being notified forever.
        this.activeIterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            MapIterator mapIterator = (MapIterator) iterator;
            if (!mapIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) mapIterator.next()).toString());
            if (mapIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }

    public LinkedNode findNode(Object key) {
        for (LinkedNode linkedNode = this.head; linkedNode != null; linkedNode = linkedNode.next) {
            if (linkedNode.key.equals(key)) {
                return linkedNode;
            }
        }
        return null;
    }

    public Object remove(Object key) {
        LinkedNode node = findNode(key);
        if (node == null) {
            return null;
        }
        this.size--;
        // Listeners run before unlinking, while node.next and node.previous are still intact.
        if (!this.activeIterators.isEmpty()) {
            Iterator it = this.activeIterators.keySet().iterator();
            while (it.hasNext()) {
                ((NodeRemovalListener) it.next()).onNodeRemoved(node);
            }
        }
        LinkedNode previous = node.previous;
        if (previous != null) {
            previous.next = node.next;
        } else {
            // Removing the only node takes this branch and the one setting tail, leaving head and
            // tail both null.
            this.head = node.next;
        }
        LinkedNode next = node.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links keeps a removed node from still pointing into the list.
        node.previous = null;
        node.next = null;
        return node.value;
    }
}
