package unnamed;

/** ComposeUiNode's companion under the code's name: R8 kept only its null checks ({@code getClass()}) and the node constructor. */
public final class ComposeNode2 {
    public static final ComposeNode2 COMPANION = new ComposeNode2();
    public static final ComposeNode2 Companion = new ComposeNode2();
    public static final ComposeNode2 DEFAULTS = new ComposeNode2();
    public static final ComposeNode2 INSTANCE = new ComposeNode2();
    public static final ComposeNode2 NODE_TAG = new ComposeNode2();
    public static final ComposeNode2 companion = new ComposeNode2();
    public static final ComposeNode2 defaults = new ComposeNode2();
    public static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;

    private ComposeNode2() {
    }
}
