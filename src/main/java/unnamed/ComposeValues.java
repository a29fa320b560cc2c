package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The settings card's cached values: its person icon (built once by ComposeLambda2) and sp sizes. */
public final class ComposeValues {
    public static ImageVector personIcon;

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
