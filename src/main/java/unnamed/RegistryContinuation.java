/*
 * Suspension state for owner.resolve, which also carries the iterator and key fields. Resuming
 * stores the result in value, sets the sign bit of stateFlags and calls resolve again with null
 * arguments and this continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class RegistryContinuation extends ContinuationBase {
    public Iterator iterator;
    public int stateFlags;
    public Serializable key;
    public Object value;
    public final ComposerKey owner;

    public RegistryContinuation(ComposerKey owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
