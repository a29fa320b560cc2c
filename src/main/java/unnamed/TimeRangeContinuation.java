/*
 * Saved state of a suspended ToolAdapter.findById call: a start and end time, the resumed result
 * and state bits. Resuming sets the sign bit and re-enters findById with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeRangeContinuation extends ContinuationImpl {
    public long startMillis;
    public long endMillis;
    public Object value;
    public int stateBits;
    public final ToolAdapter repository;

    public TimeRangeContinuation(ToolAdapter repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.findById(null, 0L, this);
    }
}
