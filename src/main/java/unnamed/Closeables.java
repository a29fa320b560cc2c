package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's HorizontalDivider under this name (see {@link MaterialComponents}). */
public class Closeables {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int mask) {
        MaterialComponents.materialDivider(modifier, thickness, color, mask, composer, 0);
    }
}
