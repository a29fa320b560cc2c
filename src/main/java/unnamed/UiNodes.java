package unnamed;

/** Holds ComposeUiNode.Constructor under the code's names; see {@link NodeFactory}. */
public final class UiNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private UiNodes() {
    }
}
