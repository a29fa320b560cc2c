/*
 * Holds the state of a suspended source.load call between resumptions: pending entry, offset, last
 * result and label. On resume it records the result, sets the label's high bit and calls load
 * again with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public PendingEntry pending;
    public long offset;
    public Object result;
    public int label;
    public final DataSource source;

    public SuspendContinuation6(DataSource source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) throws LoadException {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return source.load(null, 0L, this);
    }
}
