package unnamed;

/** R8's outlined toString tail of data classes: the last int field and the closing text. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
