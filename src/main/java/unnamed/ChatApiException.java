package unnamed;

/**
 * A chat or speech API request that failed; the message is meant for the user. Unchecked, like
 * the Kotlin exception the callers throw.
 */
public final class ChatApiException extends RuntimeException {
    /** The HTTP status, or null when no response came. */
    public final Integer statusCode;
    /** The address or model does not answer as the API (404/405, or a reply that isn't the API's). */
    public final boolean wrongAddress;
    /** The server's error body held a message of its own. */
    public final boolean hasDetail;
    /** The raw error body, or null. */
    public final String errorBody;

    public ChatApiException(String message) {
        this(message, null, false, false, null);
    }

    public ChatApiException(String message, Integer statusCode, boolean wrongAddress, boolean hasDetail, String errorBody) {
        super(message);
        this.statusCode = statusCode;
        this.wrongAddress = wrongAddress;
        this.hasDetail = hasDetail;
        this.errorBody = errorBody;
    }

    /** The default-argument form: mask bits 2, 4, 8 and 16 leave those arguments at null/false. */
    public ChatApiException(String message, Integer statusCode, boolean wrongAddress, boolean hasDetail, String errorBody, int mask) {
        this(message, (mask & 2) != 0 ? null : statusCode, (mask & 4) == 0 && wrongAddress,
                (mask & 8) == 0 && hasDetail, (mask & 16) != 0 ? null : errorBody);
    }
}
