package uinode;

/** The layout node factory and setters under the name some screens use (see node.ComposeNodeSetters). */
public final class UiNodeSetters extends node.ComposeNodeSetters {
    private UiNodeSetters() {}
}
