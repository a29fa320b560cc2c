/*
 * Continuation frame for Executions.execute, holding the locals kept across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecutionContinuation extends ContinuationBase {
    public ClientBuffer job;
    public ViewportDensity flow;
    public BoxedLong sink;
    public EventDispatcher channel;
    public int index;
    public float weight;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label, the marker Kotlin suspend state machines test to tell a
        // resumption from a first call. It then re-enters execute with null arguments and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return Executions.execute(null, null, null, this);
    }

    public ExecutionContinuation(Continuation completion) {
        super(completion);
    }
}
