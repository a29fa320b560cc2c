package unnamed;

/** The code's name for the R8-outlined helpers of data-class hashCode/toString and string templates (those members only). */
public final class GeneratedSupport {

    /** (acc + hash(v)) * mult */
    public static int hashInt(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    public static StringBuilder appendPair(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A composable lambda's change flags with its receiver's slot (bits 1-2) marked unchanged when the caller left it open. */
    public static int changedFlags(Integer changed, Object receiver, Object argument) {
        int flags = changed;
        return (flags & 6) == 0 ? flags | 2 : flags;
    }
}
