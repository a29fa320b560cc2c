/*
 * Token that carries a failure cause, built with the largest int value.
 */
package unnamed;

public final class FailureState extends Token {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        super(0x7FFFFFFF);
        this.cause = cause;
    }
}
