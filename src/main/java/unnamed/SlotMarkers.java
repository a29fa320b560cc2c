package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's Composer.Empty (what rememberedValue returns for an empty slot) under the code's names
 * (other members of the name belong to other parts).
 */
public class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
