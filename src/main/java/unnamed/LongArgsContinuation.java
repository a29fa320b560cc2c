package unnamed;

/**
 * Keeps the locals of a suspending owner.l call across suspension. This covers the four longs and
 * state.
 */
public final class LongArgsContinuation extends oi0 {

    public long value1;
    public long value2;
    public long value3;
    public long value4;

    public hq2 state;
    public Object result;
    public int label;
    public final no4 owner;

    public LongArgsContinuation(final no4 vm, final oi0 completion) {
        super(completion);
        this.owner = vm;
    }

    @Override
    public final Object s(final Object value) {
        // Stores the result, marks the call as resumed and re-enters the suspending method.
        this.result = value;
        // Same as |=. It sets the sign bit of label and keeps the lower bits.
        label = this.label | Integer.MIN_VALUE;
        return this.owner.l(0L, 0L, 0L, 0L, this);
    }
}
