package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The bold font weight under the location picker's name (see {@link FontWeightRef}). */
public final class TextColors {
    public static final FontWeight bold = FontWeightRef.bold;
}
