/*
 * Two-argument function reference to PlayerUiUtils.min(int, int): apply unboxes both arguments
 * through Number.intValue and returns the boxed smaller one, so (7, 3) gives 3.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceImpl implements BinaryFunction {
    public static final MinFunction MIN = new MinFunction(2, PlayerUiUtils.class, "min", "min(II)I", 1);

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }
}
