/*
 * Resumes a suspending worker's step: it stores the resumed value, sets the sign bit of label and
 * calls the owner's runStep with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final SuspendingWorker owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingWorker worker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
