/*
 * Holds the saved state of one suspended ChatSuspendHelper.process call: the spilled slots L$0 to
 * L$3 and I$0, the resumed result and the label. On resume it stores the result, sets the top bit
 * of label, and calls process again with null and 0 as placeholders plus this object.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int I$0;
    public Object result;
    public int label;
    public final ChatSuspendHelper this$0;

    public ContinuationWithOwner(ChatSuspendHelper chatSuspendHelper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = chatSuspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, 0, this);
    }
}
