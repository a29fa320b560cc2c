/*
 * Single-method interface returning an untyped value from getValue.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
