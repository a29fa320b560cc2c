/*
 * One-argument callback whose kind picks its behaviour. Kind 0 handles a completion throwable by
 * recording a cancellation code in a WorkerState and cancelling a ListenableFuture. Any other kind
 * turns an index into an element of a List and passes it to a SchemaFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ListItemAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ListItemAction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) value;

                // Only a CodedCancellationException carries a code; any other throwable, including
                // null, skips straight to cancelling the future.
                if (throwable instanceof CodedCancellationException) {
                    WorkerState state = (WorkerState) owner;
                    int code = ((CodedCancellationException) throwable).code;
                    // The code is stored only while stopReason still holds -256, so the first
                    // recorded code wins and later ones are ignored.
                    state.stopReason.compareAndSet(-256, code);
                }
                ListenableFuture future = (ListenableFuture) payload;
                // Cancelled without interrupting, and whatever the throwable was.
                future.cancel(false);
                return Unit.INSTANCE;
            }
            default: {
                // The value is an index into the payload list; for example 2 passes the third
                // element to create.
                int index = ((Number) value).intValue();
                return ((SchemaFactory) owner).create(((List) payload).get(index));
            }
        }
    }
}
