package unnamed;

/** ComposeUiNode's companion under a short name (only its null check is kept); see {@link ComposeNode2}. */
public final class ue0 {
    public static final ComposeNode2 c = ComposeNode2.COMPANION;

    private ue0() {
    }
}
