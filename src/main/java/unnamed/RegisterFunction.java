/*
 * Function-reference object for SizeHolder2.register, which arms a select clause from a stored
 * long value. A value of zero or less completes the select at once with Unit. A positive value
 * schedules a TimeoutAction on the select's coroutine context and stores the returned handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class RegisterFunction extends FunctionReferenceImpl implements ComposableLambda {
    public static final RegisterFunction REGISTER = new RegisterFunction(3, SizeHolder2.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object holder, Object selector, Object state) {
        SizeHolder2 holder2 = (SizeHolder2) holder;
        SelectState select = (SelectState) selector;
        long packed = holder2.packedValue;
        Unit unit = Unit.INSTANCE;

        // Zero or negative means no wait: the result is set to Unit immediately and nothing is
        // scheduled.
        if (packed <= 0) {
            select.internalResult = unit;
        } else {
            // The action holds both the select and the holder so that it can act on them when the
            // delay fires.
            TimeoutAction onCancel = new TimeoutAction(5, select, holder2);
            CoroutineContext ctx = select.context;
            // The delay source comes from the select's own context, and the handle is stored on
            // the select so that the pending timeout can be disposed.
            select.disposableHandle = ContextRunner.delayOf(ctx).invokeOnTimeout(packed, onCancel, ctx);
        }
        return unit;
    }

    public RegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
