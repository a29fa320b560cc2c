/*
 * Carries the locals of a suspended StateApi.load call across suspension: name, the session mutex,
 * tag and the ready flag. On resume it stores the result, sets the top bit of labelBits, and
 * re-enters load with null, false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class HelperContinuation extends ContinuationImpl {
    public String name;
    public Mutex session;
    public String tag;
    public boolean ready;
    public Object result;
    public int labelBits;
    public final StateApi helper;

    public HelperContinuation(StateApi stateApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.helper = stateApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.helper.load(null, false, this);
    }
}
