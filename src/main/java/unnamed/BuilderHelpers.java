package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. (the stdlib members only) */
public final class BuilderHelpers {

    public static StringBuilder builderOf(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The inlined node update of a composite key hash (Updater.set). */
    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) {
        NodeUpdaters.set(setter, composer, hash);
    }
}
