package unnamed;

/** ComposeUiNode's companion (the node constructor and setters) under PresetSettingsContent's name, as {@code ue0.c}. */
public final class UiNodeFactory {
    public static final ComposeNode2 instance = ComposeNode2.COMPANION;

    private UiNodeFactory() {
    }
}
