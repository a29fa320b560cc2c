/*
 * Lets implementations write mask over AnnotatedText instead of filter. The default filter wraps
 * Compose's AnnotatedString, calls mask, and converts the result back through
 * TextTransformResult.real.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** Compose's VisualTransformation, whose filter the code writes as mask(AnnotatedText). */
public interface TextTransformation extends VisualTransformation {
    TextTransformResult mask(AnnotatedText source);

    @Override
    default TransformedText filter(AnnotatedString text) {
        return mask(new AnnotatedText(text)).real();
    }
}
