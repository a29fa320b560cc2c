/*
 * Pairs the code's AnnotatedText with an OffsetMapping and converts the pair to Compose's
 * TransformedText, which VisualTransformation.filter must return.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;

/** Compose's TransformedText (text, offset mapping). */
public final class TextTransformResult {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TextTransformResult(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public TransformedText real() {
        return new TransformedText(text.real(), offsetMapping);
    }
}
