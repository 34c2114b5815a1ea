package app.collections2;

import java.util.Iterator;

/**
 * Walks the nodes of an IterableLinkedMap from start to expectedEnd; a node removed while it walks
 * is stepped past, so the walk stays valid.
 */
public abstract class MapIterator implements Iterator, NodeRemovalListener {
    public LinkedNode expectedEnd;
    public LinkedNode nextNode;

    public MapIterator(LinkedNode start, LinkedNode expectedEnd) {
        this.expectedEnd = expectedEnd;
        this.nextNode = start;
    }

    /** The node after [node] in this iterator's direction. */
    public abstract LinkedNode forward(LinkedNode node);

    /** The node before [node] in this iterator's direction. */
    public abstract LinkedNode backward(LinkedNode node);

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        LinkedNode result = nextNode;
        nextNode = following();
        return result;
    }

    @Override
    public void onNodeRemoved(LinkedNode node) {
        if (expectedEnd == node && node == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == node) {
            nextNode = following();
        }
    }

    private LinkedNode following() {
        if (nextNode == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(nextNode);
    }
}
