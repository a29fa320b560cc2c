package unnamed;

/** Another name of {@link b33}. */
public interface ComposeNode extends b33 {

    /** Composer.materialize. */
    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }
}
