package unnamed;

/** The code's name for the string-building helpers R8 outlined from string templates. */
public final class StringHelper {

    public static String appendLast(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
