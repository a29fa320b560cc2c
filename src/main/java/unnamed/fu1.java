package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer(modifier) under a short name; see {@link Spacers}. */
public final class fu1 {
    private fu1() {
    }

    public static void i(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
