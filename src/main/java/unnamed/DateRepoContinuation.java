/*
 * Saved state of a suspended SearchRepository.search call: a date, key, flag, the resumed result
 * and state bits. Resuming re-enters search with this object as its continuation.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRepoContinuation extends ContinuationImpl {
    public LocalDate date;
    public String key;
    public boolean active;
    public Object value;
    public int stateBits;
    public final SearchRepository repository;

    public DateRepoContinuation(SearchRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // Sets the sign bit before re-entry, so search receives this object with that bit marked;
        // the null and zero arguments are passed as they stand.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.search(null, null, 0L, this);
    }
}
