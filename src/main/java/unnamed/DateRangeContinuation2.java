/*
 * The continuation handed to DateOwner.loadDates. Its public fields hold dates, a date set, a key,
 * items, two times, a flag and an index.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

public final class DateRangeContinuation2 extends ContinuationBase {

    public LocalDate fromDate;

    public Set dateSet;

    public LocalDate toDate;

    public String key;

    public List items;

    public long startTime;

    public long endTime;

    public boolean flag;

    public int index;

    public Object result;

    public int label;

    public final DateOwner owner;

    public DateRangeContinuation2(DateOwner dateOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = dateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then calls loadDates again with null and zero arguments
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDates(null, null, null, 0L, this);
    }
}
