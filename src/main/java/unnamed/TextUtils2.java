/*
 * Holds string-building and hash-combining helpers. The varargs builders all go through
 * ChangedBits.builderOf and return either the finished String or the StringBuilder, so a caller
 * can keep appending with appendLongField, appendLong, appendIntAndString or finishBuilder. Each
 * hash helper computes (acc + hash(v)) * mult, which lets fields be chained by feeding each result
 * back in as acc. Many methods give identical results under different names or parameter orders.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

/** The code's name for the R8-outlined helpers of string templates and data-class hashCode/toString (those members only). */
public final class TextUtils2 {

    /**
     * The four concat*Strings methods differ only in name; each returns whatever
     * ChangedBits.builderOf builds from parts, as a String.
     */
    public static String concatStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concatThreeStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concatFourStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concatFiveStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n + suffix */
    public static String concatIntStrings(int n, String prefix, String suffix) {
        // Java string concatenation writes n in decimal, so concatIntStrings(3, "x=", "!") gives
        // "x=3!".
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

    /**
     * Returns the builder rather than a String so callers can keep appending; buildLongStrings(5L,
     * "id=", ", ") holds "id=5, ".
     */
    public static StringBuilder buildLongStrings(long n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilderWithLong(long n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    /**
     * StringBuilder.append(Object) writes a null argument as "null" rather than throwing.
     */
    public static String finishBuilder(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * Writes a label, its value and the next field's label in one call, leaving the builder ready
     * for the next value; appendLong does the same but returns the builder.
     */
    public static void appendLongField(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static String appendIntAndString(StringBuilder builder, int n, String suffix) {
        return builder.append(n).append(suffix).toString();
    }

    /**
     * StringsKt.take returns at most the first n characters: take("hello", 3) is "hel", a shorter
     * text comes back whole, and a negative n throws.
     */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String limit(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineLong(long v, int acc, int mult) {
        // With acc 31, mult 31 and v 1L, Long.hashCode gives 1, so the result is (31 + 1) * 31 =
        // 992. Int overflow wraps silently, as hashCode arithmetic expects.
        return (acc + Long.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineList(List v, int acc, int mult) {
        // Objects.hashCode maps a null list to 0, so a null field adds nothing before the
        // multiply.
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineBoolean(int acc, int mult, boolean v) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int mixHash(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashWithBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashWithString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineObject(Object v, int acc, int mult) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int addHash(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    public static StringBuilder buildMixedStrings(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    /** prefix + n */
    public static String concatPrefix(long n, String prefix) {
        return prefix + n;
    }

    /** prefix + n + suffix */
    public static String g(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix).toString();
    }

    public static StringBuilder appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** trim, then take(n) */
    public static String formatTrimmed(int n, String text) {
        // Trims before taking, so leading spaces don't use up the n characters: formatTrimmed(3, "
        // abcd") gives "abc".
        return StringsKt.take(StringsKt.trim(text).toString(), n);
    }
}
