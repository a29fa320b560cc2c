/*
 * Continuation for TimelineFlowBuilder.invoke. On resumption it stores the result, sets the sign
 * bit of label and calls invoke again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimelineFlowContinuation extends ContinuationBase {
    public final TimelineFlowBuilder owner;
    public Object result;
    public int label;

    public TimelineFlowContinuation(TimelineFlowBuilder timelineFlowBuilder, Continuation continuation) {
        super(continuation);
        this.owner = timelineFlowBuilder;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
