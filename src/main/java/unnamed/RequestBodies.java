package unnamed;

/** Request bodies: OkHttp's RequestBody made from text. */
public final class RequestBodies {
    private RequestBodies() {
    }

    /** The text encoded in the media type's charset (UTF-8 when it names none). */
    public static okhttp3.RequestBody createRequestBody(String content, ErrorLog mediaType) {
        return okhttp3.RequestBody.create(content, mediaType == null ? null : mediaType.mediaType);
    }
}
