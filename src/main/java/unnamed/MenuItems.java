/*
 * Gives the code a static menu-item call that hands its arguments on to
 * MaterialBridges.materialMenuItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's DropdownMenuItem under this name (see {@link MaterialBridges}). */
public class MenuItems {
    public static void item(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int mask) {
        // The bridge gets the mask, then 0 in place of the caller's changed flags.
        MaterialBridges.materialMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, mask, composer, 0);
    }
}
