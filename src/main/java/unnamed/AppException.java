package unnamed;

/** The base of the app's exceptions that carry a message meant for the user (MessageException). */
public abstract class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
