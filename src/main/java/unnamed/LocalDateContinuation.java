/*
 * Keeps state for SubscriberObserver.fetch across a suspension in its public fields. s stores the
 * incoming result, sets the sign bit of label, and calls fetch again with null, null and this
 * continuation.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateContinuation extends oi0 {
    public LocalDate date;
    public ObjectPool savedPool;
    public Object result;
    public final SubscriberObserver owner;
    public int label;
    public PendingValue savedValue;
    public long savedLong;

    public LocalDateContinuation(SubscriberObserver owner, oi0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) throws TaskException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
