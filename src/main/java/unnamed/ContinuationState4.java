/*
 * Holds the state of a suspended RequestProcessor.process call: the keys array, counters, current
 * key and handler, and the last result. invokeSuspend stores the value it is resumed with, sets
 * the sign bit of label, and calls process again with this object so the call can continue from
 * the saved state.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationBase {
    public String[] keys;
    public int count;
    public int index;
    public int total;
    public String key;
    public KeyedRequestHandler requestHandler;
    public Object result;
    public int label;
    public final RequestProcessor owner;

    public ContinuationState4(RequestProcessor owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
