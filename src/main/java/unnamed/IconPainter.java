/*
 * Forwards an icon draw to MaterialBridges.materialIcon. The description becomes its string, with
 * null kept as null, and mask goes ahead of the composer while changed is dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Icon under this name (see {@link MaterialBridges}). */
public class IconPainter {
    public static void draw(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }
}
