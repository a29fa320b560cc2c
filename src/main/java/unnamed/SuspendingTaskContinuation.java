/*
 * Keeps SuspendingTask.run's state across suspensions: the saved fields hold its locals, label
 * marks where to continue, and invokeSuspend re-enters run with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTaskContinuation extends ContinuationImpl {
    public String savedText;
    public SavedItem savedItem;
    public List savedList;
    public SavedRecord savedRecord;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingTaskContinuation(SuspendingTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resumption of the existing frame.
        label |= 0x80000000;
        // resumes the suspending call with this continuation
        return owner.run(null, null, null, this);
    }
}
