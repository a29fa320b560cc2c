/*
 * Interface for producers that open a channel-backed Collector, plus a helper that fills in
 * default arguments.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelProducer extends Collector {
    /**
     * Each set bit in i2 replaces its argument with a default: bit 1 gives EmptyContext.EMPTY, bit
     * 2 a capacity of -3, and bit 4 BufferOverflow.SUSPEND. For example, a mask of 6 keeps only
     * the passed context.
     */
    public static Collector openChannelWithDefaults(ChannelProducer channelProducer, CoroutineContextOps coroutineContextOps, int i, BufferOverflow bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            coroutineContextOps = EmptyContext.EMPTY;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return channelProducer.openChannel(coroutineContextOps, i, bufferOverflow);
    }

    Collector openChannel(CoroutineContextOps coroutineContextOps, int i, BufferOverflow bufferOverflow);
}
