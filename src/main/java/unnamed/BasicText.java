package unnamed;

/** Foundation-layout's Spacer under this name, handed on to {@link Spacers} (other members of the name belong to other parts). */
public final class BasicText {
    private BasicText() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
