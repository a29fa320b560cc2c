/*
 * Continuation for DelayScheduler.delay whose public fields are state slots for that call.
 */
package unnamed;

public final class DelaySchedulerContinuation extends ContinuationBase {
    public long J$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final DelayScheduler this$0;

    public DelaySchedulerContinuation(DelayScheduler delayScheduler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = delayScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the top bit of label while keeping its low bits, then
        // re-enters delay with zero and nulls.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0L, this, null, null);
    }
}
