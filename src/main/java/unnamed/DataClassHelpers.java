package unnamed;

import java.util.Objects;

/** The code's name for the R8-outlined helpers of data-class hashCode/toString and string templates (those members only). */
public final class DataClassHelpers {

    /** prefix + n + suffix */
    public static StringBuilder startBuilder(long n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    /** (acc + hash(v)) * mult */
    public static int hashString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    public static StringBuilder q(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    /** (acc + hash(v)) * mult */
    public static int c(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int c(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int mixBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int mixLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    public static StringBuilder appendStringLongString(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
