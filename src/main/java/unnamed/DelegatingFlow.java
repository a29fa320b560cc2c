/*
 * Flow wrapper that forwards collect unchanged to the MutableValueFlow it was built with. When a
 * channel is requested with a context, capacity and overflow policy, it passes itself to
 * SharedUtils.createChannelFlow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow implements ValueFlow, Flow, ChannelProducer {
    private final CoroutineJob job;
    public final ValueFlow delegate;

    public DelegatingFlow(MutableValueFlow delegate) {
        this.delegate = delegate;
        this.job = null;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final Flow openChannel(CoroutineContextOps context, int capacity, BufferOverflow overflow) {
        return SharedUtils.createChannelFlow(this, context, capacity, overflow);
    }
}
