/*
 * Six static methods under different names that all draw an icon the same way, each handing on to
 * MaterialBridges.materialIcon. Any method can be used in place of another, so changing one
 * without the others makes their behaviour differ.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Icon under these names (see {@link MaterialBridges}). */
public class IconButtonHelper {
    public static void icon(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        // Any object can be the description: its toString is used, and null stays null rather than
        // becoming the text "null". The caller's changed bits are dropped and 0 passed instead,
        // and mask moves ahead of the composer.
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }

    public static void show(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }

    public static void showIcon(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }

    public static void draw(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }

    /**
     * Same call as icon, under a one-letter name.
     */
    public static void a(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }

    /**
     * Same call as icon, under material3's own name.
     */
    public static void Icon(Object icon, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialBridges.materialIcon(icon, contentDescription == null ? null : contentDescription.toString(),
                modifier, tint, mask, composer, 0);
    }
}
