/*
 * A checked exception that carries only a message string.
 */
package unnamed;

public final class FeatureException extends Exception {
    public FeatureException(String message) {
        super(message);
    }

    public FeatureException(String message, int code) {
        super(message);
    }
}
