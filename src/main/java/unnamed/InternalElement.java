/*
 * Exposes a Text call under this class name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Text under this name: see {@link ActionButton}. */
public class InternalElement {
    /**
     * Color, font size, letter spacing and line height arrive as packed longs, the form Compose
     * uses for these inline values.
     */
    public static void text(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        // Every argument, including both changed words and the mask, passes on unchanged and in
        // the same order.
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }
}
