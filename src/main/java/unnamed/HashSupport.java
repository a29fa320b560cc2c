package unnamed;

import java.util.Objects;

/** The code's name for the R8-outlined helpers of data-class hashCode/toString and string templates (those members only). */
public final class HashSupport {

    /** (acc + hash(v)) * mult */
    public static int hashString(int acc, int mult, String v) {
        return (acc + Objects.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashBoolean(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }
}
