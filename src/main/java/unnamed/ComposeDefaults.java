package unnamed;

/** ComposeUiNode's companion under the code's name: R8 kept only its null checks ({@code getClass()}) and the node constructor. */
public final class ComposeDefaults {
    public static final ComposeDefaults COMPANION = new ComposeDefaults();
    public static final ComposeDefaults INSTANCE = new ComposeDefaults();
    public static final ComposeDefaults NODE = new ComposeDefaults();
    public static final ComposeDefaults c = new ComposeDefaults();
    public static final ComposeDefaults companion = new ComposeDefaults();
    public static final ComposeDefaults instance = new ComposeDefaults();

    private ComposeDefaults() {
    }
}
