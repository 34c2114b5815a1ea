package app.collections2;

/** Told of each node an IterableLinkedMap removes, so that an iterator can step past it. */
public interface NodeRemovalListener {
    void onNodeRemoved(LinkedNode node);
}
