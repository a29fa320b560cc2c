/*
 * Function-reference object for PlayerUiUtils.min over ints, exposed as the shared MIN instance.
 */
package unnamed;

public final class MinIntFunction2 extends FunctionReferenceImpl implements BinaryFunction {
    public static final MinIntFunction2 MIN = new MinIntFunction2(2, PlayerUiUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object left, Object right) {
        // Any Number is accepted and narrowed by intValue, so a Long or a Double is truncated
        // before comparing; the smaller int is returned boxed.
        int minA = ((Number) left).intValue();
        int minB = ((Number) right).intValue();
        return Math.min(minA, minB);
    }

    public MinIntFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
