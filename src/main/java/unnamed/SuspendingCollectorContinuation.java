/*
 * Resume frame for Collector.collect: on resume it stores the result, sets the sign bit of
 * labelBits, and calls collect on the same collector with a null first argument and itself.
 */
package unnamed;

public final class SuspendingCollectorContinuation extends ContinuationBase {
    public boolean started;
    public CollectorState stateHolder;
    public Object result;
    public int labelBits;
    public final Collector collector;

    public SuspendingCollectorContinuation(Collector flowCollector, ContinuationBase continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
