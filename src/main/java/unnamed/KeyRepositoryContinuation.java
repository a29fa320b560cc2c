/*
 * Continuation for KeyRepository.loadKey; its L$, J$0, label and result fields are state slots for
 * that call.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public final class KeyRepositoryContinuation extends ContinuationBase {
    public String L$0;
    public String L$1;
    public KeyEntry L$2;
    public KeyOptions L$3;
    public KeyResult L$4;
    public String L$5;
    public long J$0;
    public int label;
    public Object result;
    public final KeyRepository this$0;

    public KeyRepositoryContinuation(KeyRepository keyRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = keyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        // Stores the resumed value and sets label's top bit before calling loadKey again with
        // nulls and this; a NoSuchAlgorithmException from loadKey passes through.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadKey(null, null, null, this);
    }
}
