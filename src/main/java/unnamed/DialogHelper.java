/*
 * Gives Compose text drawing and the persona editor's field extra entry points by pure forwarding,
 * with no logic of its own. The five methods with Text's parameter list differ only in their
 * names. Each passes every argument unchanged and in the same order to ActionButton.text, so they
 * all draw the same way. textEditor hands its five arguments to PersonaEditorParts.textEditor in
 * the same way. Changing one signature means changing the matching target as well, because nothing
 * is converted on the way through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Text under these names: see {@link ActionButton}. */
public class DialogHelper {
    /**
     * The composer, changed, changed1 and mask values are passed through untouched, so callers
     * must build them exactly as ActionButton.text expects.
     */
    public static void text(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    /**
     * Same forwarding as text; only the name differs.
     */
    public static void b(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    /**
     * Same forwarding as text; it adds no default and no conversion.
     */
    public static void showText(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    /**
     * Same forwarding as text.
     */
    public static void show(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    /**
     * Same forwarding as text, under material3's own capitalised name.
     */
    public static void Text(Object text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int mask) {
        ActionButton.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
                mask);
    }

    /** The persona editor's field (ContextLimitNotice): see {@link PersonaEditorParts#textEditor}. */
    public static void textEditor(String text, kotlin.jvm.functions.Function1 onChange, Modifier modifier, Composer composer, int changed) {
        // Only forwards, so the text, onChange callback and change bits keep PersonaEditorParts'
        // meaning.
        PersonaEditorParts.textEditor(text, onChange, modifier, composer, changed);
    }
}
