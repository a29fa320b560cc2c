package unnamed;

/** OkHttp's delimiter search over a string, as its URL builder uses it for path segments. */
public final class PathSegments {
    private PathSegments() {
    }

    /** The index of the first of delimiters in input[start, end), or end when there is none. */
    public static int c(int start, int end, String input, String delimiters) {
        return okhttp3.internal._UtilCommonKt.delimiterOffset(input, delimiters, start, end);
    }
}
