/*
 * Adjusts a point by a size read at call time before delegating to another AnchorAlignment,
 * flipping which edge is used for RTL layouts that are not anchored.
 */
package unnamed;

public final class RtlAwareOffset implements AnchorAlignment {
    public final ValueSupplier sizeProvider;
    public final boolean isStart;
    public final LayoutDir layoutDirection;
    public final boolean isAnchored;
    public final AnchorAlignment delegate;

    public RtlAwareOffset(ValueSupplier sizeProvider, boolean isStart, LayoutDir layoutDirection, boolean isAnchored, AnchorAlignment delegate) {
        this.sizeProvider = sizeProvider;
        this.isStart = isStart;
        this.layoutDirection = layoutDirection;
        this.isAnchored = isAnchored;
        this.delegate = delegate;
    }

    @Override
    public final float measure(float p1, float p2, float p3) {
        float size = ((Number) this.sizeProvider.getValue2()).intValue();
        int i = this.layoutDirection == LayoutDir.Rtl ? 1 : 0;
        boolean flipped = !this.isAnchored && i != 0;
        // p1 is moved back by size when isStart equals flipped. LTR start keeps p1, LTR end uses
        // p1 - size, and an unanchored RTL layout swaps the two. p3 always shrinks by size, e.g.
        // p3 300 with size 40 passes 260.
        float start = this.isStart == flipped ? p1 - size : p1;
        return this.delegate.measure(start, p2, p3 - size);
    }
}
