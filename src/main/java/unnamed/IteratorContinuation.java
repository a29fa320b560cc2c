/*
 * Keeps the loop state of ChatRepository.syncMessages (the iterator, current item and source
 * message) across suspensions. On resume it stores the result, sets the sign bit of stateBits and
 * calls syncMessages with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public CallRecord item;
    public Object value;
    public int stateBits;
    public Iterator iterator;
    public ChatMessage source;
    public final ChatRepository owner;

    public IteratorContinuation(ChatRepository outer, ContinuationBase completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.syncMessages(this);
    }
}
