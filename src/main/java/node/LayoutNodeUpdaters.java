package node;

/** The layout node factory and setters under the name some screens use (see ComposeNodeSetters). */
public final class LayoutNodeUpdaters extends ComposeNodeSetters {
    private LayoutNodeUpdaters() {}
}
