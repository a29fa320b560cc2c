package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weight RetryItemRow's 重试 takes (Text's weight slot): FontWeight.Medium under the code's name. */
public final class TextOverflowMode {
    public static final FontWeight ELLIPSIS = FontWeights.MEDIUM;

    private TextOverflowMode() {
    }
}
