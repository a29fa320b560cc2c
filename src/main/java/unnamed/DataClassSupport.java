package unnamed;

import java.util.Objects;

/** The code's name for the R8-outlined helpers of data-class hashCode/toString and string templates (those members only). */
public final class DataClassSupport {

    /** (acc + hash(v)) * mult */
    public static int hashInt(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashObject(Object v, int acc, int mult) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashLong(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }

    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendLong(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
