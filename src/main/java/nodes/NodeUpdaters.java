package nodes;

/** The layout node factory and setters under the name some screens use (see node.ComposeNodeSetters). */
public final class NodeUpdaters extends node.ComposeNodeSetters {
    private NodeUpdaters() {}
}
