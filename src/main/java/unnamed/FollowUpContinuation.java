/*
 * Holds the suspended state of FollowUpWorker.doWork. On resume it stores the incoming result,
 * sets the top bit of labelBits, and calls doWork again with itself.
 */
package unnamed;

import com.ixlavio.cleos.ai.FollowUpWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FollowUpContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FollowUpWorker worker;

    public FollowUpContinuation(FollowUpWorker followUpWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = followUpWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
