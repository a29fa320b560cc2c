/*
 * Two static Text entry points that do no work of their own. b hands every argument, including the
 * Compose change and default masks, straight to ActionButton.text. c hands the AnnotatedString
 * variant's values to MaterialText.materialAnnotatedText, moving the default mask ahead of the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

/** material3's Text under R8's short name: b is {@link ActionButton#text}, c the AnnotatedString Text. */
public final class ya4 {
    private ya4() {
    }

    public static void b(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // The caller's changed and changed1 are not passed on; zeros go in their place, so the
        // callee gets no change flags from this call.
        MaterialText.materialAnnotatedText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, inlineContent, onTextLayout, style, mask, composer, 0, 0);
    }
}
