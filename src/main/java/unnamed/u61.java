package unnamed;

/** Compose's fillMaxWidth() element under its shrunk name (lw3.c, ContextLimitNotice's column); see {@link ModifierRef}. */
public class u61 extends ModifierRef {
    u61(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
