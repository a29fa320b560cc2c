/*
 * Continuation for ChatService.fetch. On resume it stores the result, sets the sign bit of
 * signBits, and re-enters fetch with 0 and itself. The other fields hold state for that call
 * across suspensions.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SuspendContinuation5 extends ContinuationBase {
    public Job buffer;
    public Long cachedLength;
    public final ChatService service;
    public int signBits;
    public long offset;
    public Object result;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signBits |= Integer.MIN_VALUE;
        return this.service.fetch(0L, this);
    }

    public SuspendContinuation5(ChatService service, ContinuationBase completion) {
        super(completion);
        this.service = service;
    }
}
