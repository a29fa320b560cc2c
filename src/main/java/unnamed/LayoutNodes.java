package unnamed;

/** Holds ComposeUiNode.Constructor under the code's names; see {@link NodeFactory}. */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
