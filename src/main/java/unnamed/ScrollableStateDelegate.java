/*
 * Wraps a ScrollableState, forwarding scroll calls, raw deltas and the in-progress flag to it.
 * canScrollForward and canScrollBackward are answered instead from two lazy ThresholdCondition
 * values built on the same FloatPair. Each Lazy is computed on first read and then keeps its
 * value, so both answers stay fixed for this wrapper's lifetime.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollableStateDelegate implements ScrollableState {
    public final ScrollableState delegate;
    public final Lazy backwardLazy;
    public final Lazy forwardLazy;

    public ScrollableStateDelegate(ScrollableState scrollableState, FloatPair liveDraft) {
        this.delegate = scrollableState;
        // Mode 0 of ThresholdCondition backs the backward check, and mode 1 backs the forward
        // check.
        this.backwardLazy = LazyFactory.create(new ThresholdCondition(liveDraft, 0));
        this.forwardLazy = LazyFactory.create(new ThresholdCondition(liveDraft, 1));
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.forwardLazy.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.backwardLazy.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority priority, Function2 function2, ContinuationImpl continuation) {
        return this.delegate.scroll(priority, function2, continuation);
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
