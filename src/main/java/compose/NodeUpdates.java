package compose;

/** The layout node factory and setters under the name some screens use (see node.ComposeNodeSetters). */
public final class NodeUpdates extends node.ComposeNodeSetters {
    private NodeUpdates() {}
}
