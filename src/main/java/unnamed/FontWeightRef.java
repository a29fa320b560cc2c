package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants under the name Coroutines gives them (see {@link FontWeights}). */
public final class FontWeightRef {
    public static final FontWeight bold = FontWeights.BOLD;
    public static final FontWeight medium = FontWeights.MEDIUM;

    private FontWeightRef() {
    }
}
