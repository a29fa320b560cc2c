/*
 * Gives ComposeUiNode's node constructor, NodeFactory.CONSTRUCTOR, to callers under six different
 * field names.
 */
package unnamed;

/** Holds ComposeUiNode.Constructor under the code's names; see {@link NodeFactory}. */
public final class ActiveNode {
    /**
     * All six fields hold the same instance, so they compare equal with ==.
     */
    public static final NodeFactory FACTORY = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory factory = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory X = NodeFactory.CONSTRUCTOR;

    private ActiveNode() {
    }
}
