package unnamed;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class StringExtensions {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
