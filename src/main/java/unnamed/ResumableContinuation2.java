/*
 * Suspension frame for ChatService.execute: it keeps a long, the resumed result and a state word,
 * and resuming re-enters execute with this object as the frame.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public long L$0;
    public Object result;
    public int state;
    public final ChatService this$0;

    public ResumableContinuation2(ChatService service, ContinuationBase kVar) {
        super(kVar);
        this.this$0 = service;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed into state before re-entry, leaving the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, this);
    }
}
