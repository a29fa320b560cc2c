package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The weight of the cards' titles (ComposeContentLambda kinds 2 and 7), as {@link FontWeights} reads titles: SemiBold. */
public final class ColorDefaults {
    public static final FontWeight DEFAULT_COLOR = FontWeight.Companion.getSemiBold();

    private ColorDefaults() {
    }
}
