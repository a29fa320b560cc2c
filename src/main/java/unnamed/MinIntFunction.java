/*
 * A two-argument function reference that returns the smaller of two numbers as an Integer; both
 * inputs are cut to int first, so 3.9 and 5 give 3.
 */
package unnamed;

public final class MinIntFunction extends FunctionReferenceImpl implements BinaryFunction {
    public static final MinIntFunction MIN_FUNCTION = new MinIntFunction(2, PlayerUiUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
