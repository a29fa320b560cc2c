/*
 * Checked exception that passes the given throwable to Exception as its cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Throwable c) { super(c); }
}
