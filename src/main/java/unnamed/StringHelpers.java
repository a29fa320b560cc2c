package unnamed;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class StringHelpers {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    /** prefix + n + suffix */
    public static String concatWithNumber(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
