package app.collections2;

/** A MapIterator in insertion order (kind 0) or in reverse (any other kind). */
public final class NodeIterator extends MapIterator {
    public final int kind;

    public NodeIterator(LinkedNode start, LinkedNode expectedEnd, int kind) {
        super(start, expectedEnd);
        this.kind = kind;
    }

    @Override
    public LinkedNode forward(LinkedNode node) {
        return kind == 0 ? node.next : node.previous;
    }

    @Override
    public LinkedNode backward(LinkedNode node) {
        return kind == 0 ? node.previous : node.next;
    }
}
