/*
 * Static string-building and hash-combining helpers with no state of their own. Methods that
 * return an open StringBuilder (the five-argument concat, startBuilder, joinStrings, q,
 * concatWithLabels, formatFailure) let a caller keep appending through appendPairs or finish with
 * concatTail. Each hash helper is one step of a chain: it adds the next value's hash to the
 * running total, then multiplies.
 */
package unnamed;

/** The code's name for the R8-outlined helpers of data-class hashCode/toString and string templates (those members only). */
public final class HashUtils {

    public static String concat(Object p0, Object p1, Object p2) {
        return new StringBuilder().append(p0).append(p1).append(p2).toString();
    }

    /**
     * Returns the builder unfinished, so more parts can follow through appendPairs or concatTail.
     */
    public static StringBuilder concat(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder().append(p0).append(p1).append(p2).append(p3).append(p4);
    }

    /**
     * Appends the parts in array order onto the given builder, which it changes, then returns the
     * whole text.
     */
    public static String concatTail(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Same result as the three-argument concat; a null part appears as the text "null".
     */
    public static String m(Object p0, Object p1, Object p2) {
        return new StringBuilder().append(p0).append(p1).append(p2).toString();
    }

    /** a + n + b + c */
    public static StringBuilder concatWithLabels(long n, String a, String b, Object c) {
        // Example: n 7, a "id=", b ", ", c "x" gives "id=7, x"; a null a throws
        // NullPointerException from the StringBuilder constructor.
        return new StringBuilder(a).append(n).append(b).append(c);
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** (acc + hash(v)) * mult */
    public static int combineFloat(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    public static String concatThreeStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** (acc + hash(v)) * mult */
    public static int combineInt(int v, int acc, int mult) {
        // Integer's hash is the value itself, so combineInt(5, 3, 31) is (3 + 5) * 31 = 248.
        return (acc + v) * mult;
    }

    public static String joinParts(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static StringBuilder joinStrings(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static StringBuilder q(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    /** a + n + b + c */
    public static StringBuilder formatFailure(long n, String a, String b, Object c) {
        return new StringBuilder(a).append(n).append(b).append(c);
    }

    /** Updater.set of a layout node's composite key hash (see {@link KeyHashUpdater}). */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    /**
     * Identical to applyCompositeKeyHash.
     */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }
}
