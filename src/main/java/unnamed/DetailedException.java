/*
 * Appends non-blank details on a new line after the message, e.g. "Failed\ntimeout".
 */
package unnamed;

public final class DetailedException extends MessageException {

    public DetailedException(String message, String details) {
        super(message.concat(details != null && !StringUtils.isBlank(details) ? "\n".concat(details) : ""));
    }

}
