/*
 * Flow wrapper holding a TriFunction: collecting runs a StateSyncCoroutine in a coroutine scope,
 * and fusing rebuilds it with a new context, capacity and overflow policy.
 */
package unnamed;

public final class ContentCollector extends FlowWrapper {
    public final TriFunction content;

    public ContentCollector(TriFunction content, Collector flow, CoroutineContextOps context, int capacity, OverflowPolicy bufferOverflow) {
        super(flow, context, capacity, bufferOverflow);
        this.content = content;
    }

    @Override
    public final MergeableFlow fuse(CoroutineContextOps context, int capacity, OverflowPolicy bufferOverflow) {
        return new ContentCollector(content, upstream, context, capacity, bufferOverflow);
    }

    @Override
    public final Object doCollect(SuspendAction collector, SuspendContinuation continuation) {
        Object result = AnimationSpecs.coroutineScope(new StateSyncCoroutine(this, collector, null), continuation);
        // A result that did not suspend is reported as Unit, while the suspension marker passes
        // through unchanged so the caller suspends.
        if (result != SuspendMarkers.COROUTINE_SUSPENDED) {
            result = UnitResult.INSTANCE;
        }
        return result;
    }
}
