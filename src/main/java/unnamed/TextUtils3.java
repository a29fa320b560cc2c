/*
 * Static string helpers that forward to Kotlin's StringsKt functions so Java callers can reach
 * them, plus one composable button that forwards to MaterialBridges. Several members share one
 * body under different names: isBlank and X, trim and v0, truncate and take, containsChar and
 * contains(char), and the three-argument contains, O and containsText. Only isNullOrEmpty computes
 * its answer itself.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class TextUtils3 {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String truncate(int n, String text) {
        // Kotlin's take returns the whole string when n exceeds its length ("ab" with 5 gives
        // "ab") and throws IllegalArgumentException for a negative n.
        return StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Case-sensitive with limit 0, which means no limit; empty pieces are kept, so "a,,b"
        // split on ',' gives "a", "", "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split$default: the mask leaves ignoreCase false and limit 0. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** lastIndexOf$default: mask bit 2 drops startIndex (lastIndex); ignoreCase stays false. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // With bit 2 set the search starts at the last index and covers the whole text: "a.b.c"
        // with '.' and mask 2 starts at 4 and returns 3. Otherwise the given startIndex is used,
        // and -1 means not found.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** padEnd(2, '0') */
    public static String padEnd(String text) {
        // Pads to length 2 with '0', so "5" becomes "50"; strings of two or more characters come
        // back unchanged.
        return StringsKt.padEnd(text, 2, '0');
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Unlike isBlank, whitespace counts as content: " " gives false, while null gives true.
        return text == null || text.length() == 0;
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        // When the delimiter is absent, the text itself is returned: "a/b" gives "a", and "ab"
        // gives "ab".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** material3's TextButton in the given colours (ComposableLambda3 0's dialog button; see {@link MaterialBridges}). */
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors,
            Object elevation, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Passes 1 first, null for the two slots after elevation, and mask before the composer,
        // followed by two zeros.
        MaterialBridges.materialButton(1, onClick, modifier, enabled, shape, colors, elevation, null, null, content, mask, composer, 0, 0);
    }
}
