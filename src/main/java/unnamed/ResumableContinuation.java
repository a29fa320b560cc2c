package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public Object value;
    public int label;

    public final ChatSuspendAction2 owner;

    public ResumableContinuation(ChatSuspendAction2 owner, Continuation prev) {
        super(prev);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int currentLabel = this.label;
        int signBit = Integer.MIN_VALUE;
        // The sign bit marks this call as a resume. The owner's emit reads it from label
        // together with the stored value.
        this.label = currentLabel | signBit;

        return this.owner.emit(null, this);
    }
}
