/*
 * Keeps the state of a suspended collect call on MutableStateFlowImpl: the collector, slot, job,
 * old and new state values, the resume result and a label. Resuming passes this same object back
 * into collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public ValueCollector collector;
    public FlowSlot slot;
    public JobHandle job;
    public Object oldState;
    public Object newState;
    public Object result;
    public int label;
    public final MutableStateFlowImpl flow;

    public CoroutineContinuation(MutableStateFlowImpl mutableStateFlowImpl, Continuation continuation) {
        super(continuation);
        this.flow = mutableStateFlowImpl;
    }

    // Stores the resumed result, flags the continuation and re-enters collect.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of the label unchanged.
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
