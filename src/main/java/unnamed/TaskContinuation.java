/*
 * Suspension state for TaskSource.execute: resuming stores the result in value, sets the sign bit
 * of stateFlags and calls execute again with a null argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskContinuation extends ContinuationBase {
    public final TaskSource this$0;
    public Object value;
    public int stateFlags;

    public TaskContinuation(TaskSource taskSource, Continuation continuation) {
        super(continuation);
        this.this$0 = taskSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
