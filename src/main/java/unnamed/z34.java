package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** The code's name for kotlin.text string functions (StringsKt); each member hands on to it. */
public final class z34 {

    /** isBlank; null reads as blank (isNullOrBlank's inline form reads as X too: MessageBody's thinking text). */
    public static boolean X(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String s0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String g0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean P(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static List<String> c0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** indexOf$default: mask bit 2 drops startIndex (0), bit 4 drops ignoreCase (false). */
    public static int V(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String y0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String n0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String w0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** lastIndexOf$default: the mask leaves startIndex lastIndex and ignoreCase false. */
    public static int a0(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static String Q(int n, String text) {
        return StringsKt.drop(text, n);
    }

    public static String A0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
