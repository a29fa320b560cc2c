/*
 * Reads colours out of a material3 ColorScheme through a ColorToken. It also builds CheckboxColors
 * from twelve packed colour values, passing them on to ControlTokens in the same order they
 * arrive.
 */
package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;

/** material3's colour-scheme lookups under the names Coroutines gives them. */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static long fromToken(ColorScheme scheme, ColorToken token) {
        // The token performs the lookup itself, so which colour comes back from the scheme depends
        // on the token, not on this method.
        return token.of(scheme);
    }

    public static CheckboxColors checkboxColors(long checkedCheckmark, long uncheckedCheckmark, long checkedBox, long uncheckedBox,
            long disabledCheckedBox, long disabledUncheckedBox, long disabledIndeterminateBox, long checkedBorder,
            long uncheckedBorder, long disabledBorder, long disabledUncheckedBorder, long disabledIndeterminateBorder) {
        return ControlTokens.checkboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox,
                disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder,
                disabledUncheckedBorder, disabledIndeterminateBorder);
    }
}
