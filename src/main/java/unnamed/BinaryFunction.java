package unnamed;

/**
 * A function of two arguments, applied in the given order.
 */
public interface BinaryFunction extends FunctionHolder {
    Object apply(Object first, Object second);
}
