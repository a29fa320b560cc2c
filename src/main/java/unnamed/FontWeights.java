package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight's constants under the names the code gives them at its calls. The plain names are
 * the weights they say; the others were picked by use: emphasis and titles SemiBold, labels Medium,
 * regular text Normal.
 */
public final class FontWeights {
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight regular = NORMAL;
    public static final FontWeight EMPHASIS = SEMI_BOLD;
    public static final FontWeight emphasized = SEMI_BOLD;
    public static final FontWeight titleWeight = SEMI_BOLD;
    public static final FontWeight TITLE_WEIGHT = SEMI_BOLD;
    public static final FontWeight LABEL = MEDIUM;
    public static final FontWeight LABEL_WEIGHT = MEDIUM;

    private FontWeights() {
    }
}
