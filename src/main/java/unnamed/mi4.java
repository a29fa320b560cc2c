/*
 * Static forwarders: H materializes a modifier against the composer through UiModifier, and D
 * returns the Rounded Favorite icon vector from material-icons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Composer.materialize (materializeModifier) under a short name; see {@link UiModifier#materialize}. */
public final class mi4 {
    private mi4() {
    }

    /**
     * Call only during composition, while the composer is active.
     */
    public static ModifierRef H(Composer composer, Modifier modifier) {
        return UiModifier.materialize(composer, modifier);
    }

    /** Icons.Rounded.Favorite. */
    public static androidx.compose.ui.graphics.vector.ImageVector D() {
        return androidx.compose.material.icons.rounded.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
