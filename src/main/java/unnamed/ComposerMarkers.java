package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer.Empty (what rememberedValue returns for an empty slot) under ServiceStatusContent's name. */
public class ComposerMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
