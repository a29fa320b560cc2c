package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight constants under this name, read by use: `h` is the fallback weight (Normal), `i` the
 * labels' and names' (Medium), `j` the large titles' and highlights' (SemiBold). Locals the code
 * types `zb1` hold a real FontWeight and are typed so.
 */
public final class zb1 {
    public static final FontWeight h = FontWeights.NORMAL;
    public static final FontWeight i = FontWeights.MEDIUM;
    public static final FontWeight j = FontWeights.SEMI_BOLD;

    private zb1() {
    }
}
