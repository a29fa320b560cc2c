/*
 * Saves KeyRepository.process's state across suspension points. The public fields hold its working
 * values between steps, label records the step to resume at, and invokeSuspend stores the resumed
 * value and re-enters process with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeContinuation7 extends ContinuationBase {
    public KeyLock lock;
    public KeySource source;
    public KeyEntry entry;
    public String key;
    public Collection keys;
    public Iterator iterator;
    public Collection collected;
    public String first;
    public String second;
    public String third;
    public int index;
    public int count;
    public boolean changed;
    public Object result;
    public int label;
    public final KeyRepository repository;

    public ResumeContinuation7(KeyRepository keyRepository, ContinuationBase completion) {
        super(completion);
        this.repository = keyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags that process is being resumed through this object rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(null, this);
    }
}
