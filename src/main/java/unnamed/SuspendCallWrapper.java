/*
 * A continuation that, when resumed, stores the result, sets the sign bit of label, and calls
 * operator.resume again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallWrapper extends ContinuationBase {

    public Object result;

    public int label;

    public final FlowOperator operator;

    public SuspendCallWrapper(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.operator = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operator.resume(null, this);
    }
}
