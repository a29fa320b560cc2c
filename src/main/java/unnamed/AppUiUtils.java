package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's OutlinedTextField under these names (see {@link MaterialBridges}). R8 kept eighteen of its
 * parameters; the last int is its default mask. */
public class AppUiUtils {
    public static void TextFieldWithDecorations(Object value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int mask) {
        MaterialBridges.materialTextField(true, value, onValueChange, modifier, enabled, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, mask, composer, 0, 0);
    }

    public static void textField(Object value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int mask) {
        MaterialBridges.materialTextField(true, value, onValueChange, modifier, enabled, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, mask, composer, 0, 0);
    }

    public static void f(Object value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int mask) {
        MaterialBridges.materialTextField(true, value, onValueChange, modifier, enabled, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, mask, composer, 0, 0);
    }

    /**
     * A page's top bar (the code's TopBar with its glass backdrop): the title, the subtitle (default bit 8),
     * the navigation icon (0x10); the modifier (4), actions (0x20), title click (0x40) and title content (0x80)
     * that the callers leave to their defaults are not drawn. Hands on to PageTopBar.Bar.
     */
    public static void TopBar(String title, ChatPermission backdrop, Modifier modifier, String subtitle, Object navigationIcon, Object actions,
            Object onTitleClick, Object titleContent, Composer composer, int changed, int defaults) {
        PageTopBar.Bar(title, (defaults & 8) != 0 ? null : subtitle, (defaults & 0x10) != 0 ? null : navigationIcon, composer, 0);
    }

    /** The call screen's mic-off icon, built once (MuteToggleContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector secondaryTheme;
}
