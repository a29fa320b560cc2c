/*
 * Holds the suspended state of TextStyleDefault.execute. On resume it stores the result, sets the
 * sign bit of stateBits and calls execute again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationBase {
    public Object value;
    public final TextStyleDefault owner;
    public int stateBits;

    public ContinuationState5(TextStyleDefault outer, ContinuationBase completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
