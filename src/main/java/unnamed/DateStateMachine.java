/*
 * Continuation state for DateOwner.query, holding offset, date, items and the resumed result
 * across suspension points.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class DateStateMachine extends ContinuationBase {
    public final DateOwner owner;
    public long offset;
    public LocalDate date;
    public ArrayList items;
    public Object result;
    public int resultFlags;

    public DateStateMachine(DateOwner dateOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = dateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.query(null, 0L, this);
    }
}
