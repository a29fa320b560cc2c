package unnamed;

/** Holds ComposeUiNode.Constructor under the code's names; see {@link NodeFactory}. */
public final class y02 {
    public static final NodeFactory X = NodeFactory.CONSTRUCTOR;

    private y02() {
    }
}
