package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Constructor, the factory that the code's inlined Row/Column/Box/Layout calls hand to
 * composer.createNode: each call makes a real layout node. The code's holders of it (ActiveNode,
 * NodeFactories, UiNodes, LayoutNode, LayoutNodes, LayoutNodeFactory, ComposeNode2, y02) hold this one.
 */
public final class NodeFactory implements NodeConstructor {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public Object invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
