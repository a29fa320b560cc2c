package unnamed;

/** Foundation-layout's Spacer under this name, handed on to {@link Spacers} (other members of the name belong to other parts). */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
