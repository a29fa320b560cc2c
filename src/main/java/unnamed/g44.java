/*
 * Static forwards to Kotlin's string functions. They cover prefix, suffix and equality tests with
 * an ignoreCase flag, a literal replace-all, and parsing to Integer.
 */
package unnamed;

import kotlin.text.StringsKt;

/** The code's name (obfuscated) for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class g44 {

    public static boolean K(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean D(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String I(String text, String oldValue, String newValue) {
        // Passing false makes the replacement case-sensitive, and every occurrence of oldValue is
        // replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * startIndex comes first here but goes to startsWith's third parameter, so the prefix is
     * matched from that offset.
     */
    public static boolean J(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean C(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean L(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static Integer M(String text) {
        // Text that is not a valid Int, including one that overflows, gives null instead of an
        // exception.
        return StringsKt.toIntOrNull(text);
    }
}
