/*
 * Turns a callback into completion of an ErrorSink, and kind picks the behaviour. Kind 0 passes a
 * Boolean result to the sink only while the sink's state is a PendingState. Any other kind
 * completes the sink with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackMapper implements SuspendFunction1 {
    public final int kind;

    public final ErrorSink sink;

    public CallbackMapper(ErrorSink sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ErrorSink sink = this.sink;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // getClass() makes a null argument fail with a NullPointerException before the
                // sink is read.
                bool.getClass();
                // If the sink is no longer in a PendingState, the Boolean is dropped and Unit is
                // still returned.
                if (sink.getState() instanceof PendingState) {
                    sink.complete(bool);
                }
                return unit;
            default:
                sink.complete(unit);
                return unit;
        }
    }
}
