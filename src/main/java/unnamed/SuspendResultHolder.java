/*
 * Keeps the resumed value and four time slots between suspensions. On resume it sets the top bit
 * of stateFlags and re-enters awaitTimes with zeros, passing itself as the continuation.
 */
package unnamed;

/**
 * Continuation state for {@link Sentinels#awaitTimes}.
 */
public final class SuspendResultHolder extends ContinuationBase {
    public long timeA;
    public long timeB;
    public long timeC;
    public long timeD;
    public Object result;
    public int stateFlags;
    public final Sentinels owner;

    public SuspendResultHolder(Sentinels owner, ContinuationBase c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateFlags |= 0x80000000;
        return owner.awaitTimes(0L, 0L, 0L, 0L, this);
    }
}
