package unnamed;

/**
 * Holds the suspended state of owner.a, so its locals survive across suspensions.
 */
public final class CallbackContinuation extends ContinuationImpl {
    public Long boxedValue;
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final Function0Holder owner;

    public CallbackContinuation(Function0Holder owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the top bit of label tells owner.a it is resuming this continuation rather than
        // starting a new call.
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
