/*
 * Resumption state for TimerSpec.execute. It stores the resumed value and sets the sign bit of
 * label to mark a resume. It then re-enters execute with placeholder arguments and wraps a
 * non-suspended result in KotlinResult.
 */
package unnamed;

public final class LayoutContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TimerSpec owner;

    public LayoutContinuation(TimerSpec owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objG = owner.execute(null, 0, 0L, this);
        if (objG == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objG;
        }
        return new KotlinResult(objG);
    }
}
