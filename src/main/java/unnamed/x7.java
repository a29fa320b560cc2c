package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's DropdownMenu (a; its one caller passes no default mask) and DropdownMenuItem (b) under R8's short
 * name (see {@link MaterialBridges}). */
public class x7 {
    public static void a(boolean expanded, Object onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content,
            Composer composer, int changed) {
        MaterialBridges.materialDropdownMenu(expanded, onDismissRequest, modifier, content, composer, 0);
    }

    public static void b(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int mask) {
        MaterialBridges.materialMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, mask, composer, 0);
    }
}
