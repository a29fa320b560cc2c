/*
 * Forwards material3 Icon calls to MaterialBridges.materialIcon. It turns the description into a
 * String, keeps a null as null, and passes 0 in place of changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Icon under R8's short name (see {@link MaterialBridges}). */
public class co1 {
    public static void a(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }
}
