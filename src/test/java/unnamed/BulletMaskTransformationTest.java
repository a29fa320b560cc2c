/*
 * Checks that BulletMaskTransformation turns each character of a five-character input into one
 * bullet (U+2022). Because the length stays the same, offsets map one-to-one in both directions,
 * so 3 maps to 3 and 5 maps back to 5. It also checks that two separately built masks compare
 * equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Collections;
import org.junit.Test;

/** The API-key field's mask, as Compose's text field calls it. */
public class BulletMaskTransformationTest {
    @Test
    public void masksEveryCharacterWithOneBulletAndKeepsOffsets() {
        VisualTransformation mask = new BulletMaskTransformation();
        TransformedText shown = mask.filter(new AnnotatedString("sk-12", Collections.emptyList()));
        assertEquals("\u2022\u2022\u2022\u2022\u2022", shown.getText().getText());
        assertEquals(3, shown.getOffsetMapping().originalToTransformed(3));
        assertEquals(5, shown.getOffsetMapping().transformedToOriginal(5));
        assertEquals(new BulletMaskTransformation(), mask);
    }
}
