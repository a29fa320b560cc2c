/*
 * Holds the resume state of a suspending SearchRepository.P call. invokeSuspend stores the result,
 * sets the label's sign bit and re-enters P with null arguments and this continuation. The other
 * public fields are not read or written in this class.
 */
package unnamed;

import java.time.LocalDate;

public final class SuspendContinuation4 extends ContinuationBase {
    public JsonObject jsonObject;
    public LocalDate localDate;
    public ValueHolder valueHolder;
    public ConfigSource configSource;
    public long savedLong;
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SuspendContinuation4(SearchRepository searchRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlayException {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.P(null, null, this);
    }
}
