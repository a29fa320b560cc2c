/*
 * Holds, as an Animation, the ChannelBuffer given at construction.
 */
package unnamed;

public final class SourceHolder2 implements Animation {
    public final ChannelBuffer source;

    public SourceHolder2(ChannelBuffer outcomeChannel) {
        this.source = outcomeChannel;
    }
}
