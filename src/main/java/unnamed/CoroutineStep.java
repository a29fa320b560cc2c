/*
 * Runs a two-argument suspend block as a small state machine over label. The first call starts the
 * block, a resumption returns the block's result, and any later call throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineStep extends SuspendLambdaBase {
    public final Continuation completion;
    public final Function2 block;
    public int label;

    public CoroutineStep(Continuation continuation, Continuation completion, Function2 block) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                NavigationEvent.throwOnFailure(obj);
                return obj;
            }
            ColorTransferFunction.throwIllegalState("This coroutine had already completed");
            return null;
        }
        // label becomes 1 before the block runs, so a resumption after the block suspends takes
        // the label 1 path instead of starting the block again.
        this.label = 1;
        NavigationEvent.throwOnFailure(obj);
        Function2 function2 = this.block;
        UiComposables.checkFunctionType(2, function2);
        return function2.invoke(this.completion, this);
    }
}
