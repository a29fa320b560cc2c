package unnamed;

/** The layout node's factory under another name (PresetTextContent 22's list node): compose-ui's LayoutNode constructor. */
public final class ComposeSafeView {
    public static final NodeFactory NODE_FACTORY = NodeFactory.CONSTRUCTOR;

    private ComposeSafeView() {
    }
}
