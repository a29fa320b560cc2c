/*
 * Continuation state for SuspendOwner.process. It keeps a reader, buffer, name, counters, a
 * StringBuilder and a parser alive across suspension points.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public final SuspendOwner owner;
    public long lastOffset;
    public ConversationEntity reader;
    public Object buffer;
    public String name;
    public int index;
    public int count;
    public StringBuilder builder;
    public ChatSettings parser;
    public Object result;
    public int resultFlags;
    public int remaining;
    public Object passedValue;

    public SuspendStateMachine(SuspendOwner suspendOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.passedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(0L, this);
    }
}
