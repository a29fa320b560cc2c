/*
 * Wraps an OkHttp MediaType and prints exactly as it; one static companion instance is shared by
 * all callers.
 */
package unnamed;

/** A media type: OkHttp's MediaType. */
public final class ErrorLog {
    public static final ErrorLogCompanion companion = new ErrorLogCompanion();

    public final okhttp3.MediaType mediaType;

    public ErrorLog(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
