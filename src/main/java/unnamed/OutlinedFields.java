package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's OutlinedTextField under this name (see {@link MaterialBridges}). R8 kept eighteen of its
 * parameters; the last int is its default mask. */
public class OutlinedFields {
    public static void TextFieldWithDecorations(Object value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int mask) {
        MaterialBridges.materialTextField(true, value, onValueChange, modifier, enabled, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, mask, composer, 0, 0);
    }
}
