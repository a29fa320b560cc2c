/*
 * Packs the arguments of two rendering functions into one object. When applied to a composer and
 * an Integer, it calls ShapeRenderer.renderShape if mode is 0 and ContentLayout.renderContent for
 * any other mode, then returns the unit value. Both calls receive the same stored values in the
 * same order; only the handling of endIndex in the last argument differs.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendBridge implements BinaryFunction {
    public final int mode;

    public final ValueSupplier source;
    public final ComposableLambda5 scope;
    public final Modifier2 channel;
    public final BinaryFunction inner;
    public final BinaryFunction second;
    public final BinaryFunction third;
    public final SinkTarget sink;
    public final long start;
    public final long end;
    public final long deadline;
    public final long limit;
    public final HandlerSpec handler;
    public final int startIndex;
    public final int endIndex;

    public SuspendBridge(ValueSupplier source, ComposableLambda5 scope, Modifier2 channel,
                         BinaryFunction inner, BinaryFunction second, BinaryFunction third, SinkTarget sink,
                         long start, long end, long deadline, long limit, HandlerSpec handler,
                         int startIndex, int endIndex, int mode) {
        this.mode = mode;
        this.source = source;
        this.scope = scope;
        this.channel = channel;
        this.inner = inner;
        this.second = second;
        this.third = third;
        this.sink = sink;
        this.start = start;
        this.end = end;
        this.deadline = deadline;
        this.limit = limit;
        this.handler = handler;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        int startIndex = this.startIndex;
        // In both branches the Integer argument is only null-checked; its value is never used.
        switch (mode) {
            case 0:
                ComposeContext composer = (ComposeContext) o;
                ((Integer) o1).getClass();
                // The lowest bit of startIndex is forced on before updateFlags, so 6 becomes 7 and
                // 7 stays 7.
                int flags = ComposeFactory.updateFlags(startIndex | 1);
                // endIndex goes through updateFlags here, whereas the other branch passes it
                // unchanged as the last argument.
                int endFlags = ComposeFactory.updateFlags(endIndex);
                ShapeRenderer.renderShape(source, scope, channel, inner, second, third, sink, start,
                        end, deadline, limit, handler, composer, flags, endFlags);
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) o;
                ((Integer) o1).getClass();
                int flags2 = ComposeFactory.updateFlags(startIndex | 1);
                ContentLayout.renderContent(source, scope, channel, inner, second, third, sink, start,
                        end, deadline, limit, handler, composer2, flags2, endIndex);
                return unit;
        }
    }
}
