package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight's emphasis (SemiBold) under ServiceStatusContent's name; see {@link FontWeights}. */
public final class TextDefaults {
    public static final FontWeight EMPHASIS = FontWeights.EMPHASIS;

    private TextDefaults() {
    }
}
