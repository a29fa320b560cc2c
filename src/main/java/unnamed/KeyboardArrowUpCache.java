package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lightbulb icon of a 自己想起来的 mark (MessageItemContent's WokeAt row), built once. */
public final class KeyboardArrowUpCache {
    public static ImageVector b;

    private KeyboardArrowUpCache() {
    }
}
