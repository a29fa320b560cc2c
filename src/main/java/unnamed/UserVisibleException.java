package unnamed;

/** An error whose message is shown to the user as it is (e.g. a selected font no longer imported). */
public final class UserVisibleException extends MessageException {
    public UserVisibleException(String message) {
        super(message);
    }
}
