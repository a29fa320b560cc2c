package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' transformLatest flow (ChannelFlowTransformLatest) as ChatSuspendAction's
 * bodies read it: the upstream flow (events) and the transform (handler), each called with an
 * explicit continuation (typed Object, so that Kotlin does not take them for suspend functions).
 * Both hand on to the real flow and function.
 */
public final class jw {
    public final Events events;
    public final Handler handler;

    public jw(Flow flow, Function3 transform) {
        this.events = (collector, continuation) -> flow.collect(collector, (Continuation) continuation);
        this.handler = transform::invoke;
    }

    public interface Events {
        Object collect(FlowCollector collector, Object continuation);
    }

    public interface Handler {
        Object handle(FlowCollector collector, Object value, Object continuation);
    }
}
