package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates (the text members only). */
public final class ChangedBits {

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinThree(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String surround(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String formatText(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinFive(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** prefix + n + suffix */
    public static String wrapLong(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String wrap(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String joinLong(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String j(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** firstLabel + first + secondLabel + second */
    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendToString(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }


    /** Updater.set of a value (the composer given twice, as the code passes it). */
    public static void set(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void setKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void applyKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    /** The body of Updater.set once the caller's test has passed. */
    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }

    public static void ensureKey(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }
}
