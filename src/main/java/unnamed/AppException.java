package unnamed;

/** The app's base for errors that carry a message meant for the user. */
public abstract class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
