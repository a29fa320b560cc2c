package unnamed;

import kotlin.text.StringsKt;

/** The code's name for the string-building helpers R8 outlined from string templates (the text members only). */
public final class TextUtils2 {

    public static String concatStrings(Object a, Object b) {
        return "" + a + b;
    }

    public static String concatThreeStrings(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatFourStrings(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concatFiveStrings(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** prefix + n + suffix */
    public static String concatIntStrings(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concatWithCount(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }

    /** n + suffix */
    public static String concatIntString(int n, String suffix) {
        return n + suffix;
    }

    /** prefix + n */
    public static String concatLongString(long n, String prefix) {
        return prefix + n;
    }

    public static String prefixed(long n, String prefix) {
        return prefix + n;
    }

    public static StringBuilder buildLongStrings(long n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilderWithLong(long n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finishBuilder(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static void appendLongField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static String appendIntAndString(StringBuilder builder, int n, String suffix) {
        return builder.append(n).append(suffix).toString();
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String limit(int n, String text) {
        return StringsKt.take(text, n);
    }
}
