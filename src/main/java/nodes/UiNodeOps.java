package nodes;

/** The layout node factory and setters under the name some screens use (see node.ComposeNodeSetters). */
public final class UiNodeOps extends node.ComposeNodeSetters {
    private UiNodeOps() {}
}
