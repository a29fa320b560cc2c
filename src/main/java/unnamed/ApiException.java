package unnamed;

/**
 * A failed call to a speech endpoint. {@code unsupported} is set when the endpoint can't serve the
 * request (status 404 or 405, or a reply that is not audio).
 */
public final class ApiException extends RuntimeException {
    public final boolean unsupported;

    public ApiException(String message, boolean unsupported) {
        super(message);
        this.unsupported = unsupported;
    }

    public ApiException(String message) {
        this(message, false);
    }
}
