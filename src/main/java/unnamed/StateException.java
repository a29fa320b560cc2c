/*
 * IllegalStateException whose getMessage returns the string held in its own message field.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
