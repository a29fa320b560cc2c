package unnamed;

/** R8-merged static helpers; parseMediaType is OkHttp's MediaType.get (toMediaType). */
public final class SelectionRules {
    private SelectionRules() {
    }

    public static ErrorLog parseMediaType(String value) {
        return new ErrorLog(okhttp3.MediaType.get(value));
    }
}
