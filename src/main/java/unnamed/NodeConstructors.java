package unnamed;

/** ComposeUiNode.Constructor under the name Coroutines gives it (see {@link NodeFactory}). */
public final class NodeConstructors {
    public static final NodeFactory create = NodeFactory.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
