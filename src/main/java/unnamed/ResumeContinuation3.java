/*
 * Frame for a suspended runSuspendSafely call. Its fields keep the owner, sink, flow, lock and a
 * saved value across the suspension. invokeSuspend re-enters the call with this frame as the only
 * non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationBase {
    public MessageEditContinuation owner;
    public Object resumeValue;
    public int stateBits;
    public SuspendFunction1 sink;
    public FlowHandle flow;
    public CallState lock;
    public Object savedValue;

    public ResumeContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Sign bit marks the continuation as resumed.
        this.stateBits |= Integer.MIN_VALUE;

        // The other four arguments are null, so everything the resumed call needs has to come from
        // this frame's fields.
        return ComposeScreensKt.runSuspendSafely(null, null, null, null, this);
    }
}
