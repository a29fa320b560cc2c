package unnamed;

/** Holds ComposeUiNode.Constructor under the code's names; see {@link NodeFactory}. */
public final class NodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CREATE_NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;

    private NodeFactories() {
    }
}
