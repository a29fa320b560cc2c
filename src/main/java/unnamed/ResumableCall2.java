/*
 * Acts as the resumption point for KeyRepository.resolveKey: each invokeSuspend records the
 * result, sets the sign bit of resultState, and calls resolveKey again with null arguments and
 * this object as its continuation.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public final class ResumableCall2 extends ContinuationBase {
    public Object result;
    public int resultState;
    public String name;
    public final KeyRepository owner;

    public ResumableCall2(KeyRepository keyRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = keyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoSuchAlgorithmException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resolveKey(null, null, this);
    }
}
