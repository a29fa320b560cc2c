package unnamed;

/** Another name of {@link b33}. */
public interface ComposeNode extends b33 {
    /** ComposeUiNode's companion (see {@link ComposeNode2}), as the location picker reads it. */
    ComposeNode2 companion = ComposeNode2.companion;

    /** Composer.materialize. */
    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
