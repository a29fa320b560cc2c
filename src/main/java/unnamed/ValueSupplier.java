package unnamed;

/**
 * Adds a no-argument getter to FunctionHolder.
 */
public interface ValueSupplier extends FunctionHolder {
    Object getValue2();
}
