package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's FilterChip under R8's short name (see {@link MaterialBridges}); its callers pass no default mask. */
public class t80 {
    public static void b(boolean selected, Object onClick, Object label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Composer composer, int changed) {
        MaterialBridges.materialFilterChip(selected, onClick, label, modifier, composer, 0);
    }
}
