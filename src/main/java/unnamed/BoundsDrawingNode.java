/*
 * Acts as the innermost coordinator of a layout node. Intrinsics and measure are handed to measure
 * policies over child measurables. Children are hit-tested topmost first and drawn bottom to top.
 * When the owner's showLayoutBounds flag is on, the measured size is outlined with a paint built
 * once for the class. Both place entry points call placeSelf and then notify the node's measure
 * pass unless placement is shallow. Alignment lines come from the lookahead delegate when one
 * exists; otherwise they come from a layoutChildren pass run with placingForAlignment set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Innermost node that measures, places, hit-tests and draws the layout node's children,
 * and draws a rectangle around its bounds when layout bounds display is enabled.
 */
public final class BoundsDrawingNode extends LayoutNode {
    public static final Shadow boundsPaint;
    public final TailNode tail;
    public LayoutDelegate lookaheadDelegate;

    static {
        // Built once in the static block and shared by every instance: color
        // BlackColor.boundsColor, stroke width 1.0.
        Shadow z = CoreUtils.createPaint();
        int i = BlackColor.defaultIndex;
        z.setColor(BlackColor.boundsColor);
        z.setStrokeWidth(1.0f);
        z.setStyle(1);
        boundsPaint = z;
    }

    public BoundsDrawingNode(ActiveNode node) {
        super(node);
        // The tail starts with kindSet 0 and points back to this coordinator; getLayoutDelegate
        // returns it.
        TailNode v = new TailNode();
        v.kindSet = 0;
        tail = v;
        tail.coordinator = this;
        // A lookahead delegate exists from the start only when the node has a lookahead root;
        // initDelegateIfNeeded can add one later.
        lookaheadDelegate = node.lookaheadRoot != null ? new LayoutDelegate(this) : null;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        // The answer comes from the node returned by intrinsicsNode, using its policy, its
        // innermost coordinator and its child measurables, which need not be this node's. The
        // other three intrinsic methods follow the same path.
        NodeRef nr = layoutNode.intrinsicsNode();
        MeasureScope yf = nr.policy();
        ActiveNode g = (ActiveNode) nr.node;
        return yf.maxIntrinsicWidth((LayoutNode) g.nodeChain.innerCoordinator, g.childMeasurables(), height);
    }

    @Override
    public final void initDelegateIfNeeded() {
        // An existing delegate is kept, so repeated calls create at most one.
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new LayoutDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        NodeRef nr = layoutNode.intrinsicsNode();
        MeasureScope yf = nr.policy();
        ActiveNode g = (ActiveNode) nr.node;
        return yf.minIntrinsicHeight((LayoutNode) g.nodeChain.innerCoordinator, g.childMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        NodeRef nr = layoutNode.intrinsicsNode();
        MeasureScope yf = nr.policy();
        ActiveNode g = (ActiveNode) nr.node;
        return yf.maxIntrinsicHeight((LayoutNode) g.nodeChain.innerCoordinator, g.childMeasurables(), width);
    }

    @Override
    public final IntrinsicsHolder getIntrinsicsDelegate() {
        // Returns null when no lookahead delegate has been created.
        return lookaheadDelegate;
    }

    @Override
    public final BaseService getLayoutDelegate() {
        return tail;
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        ActiveNode z = this.layoutNode;
        NodeList wp = z.measureChildren();
        Object[] f = wp.content;
        int h = wp.size;
        // Every child's usage is reset to NotUsed before the policy runs, so no usage from an
        // earlier pass survives.
        for (int i = 0; i < h; i++) {
            ((ActiveNode) f[i]).layoutDelegate.measurePass.usage = UsageState.NotUsed;
        }
        // The policy's result becomes this coordinator's measure result, onMeasured runs
        // afterwards, and the coordinator itself is returned as the Placeable.
        setMeasureResult(z.measurePolicy.measure(this, z.childMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        NodeRef nr = layoutNode.intrinsicsNode();
        MeasureScope yf = nr.policy();
        ActiveNode g = (ActiveNode) nr.node;
        return yf.minIntrinsicWidth((LayoutNode) g.nodeChain.innerCoordinator, g.childMeasurables(), height);
    }

    @Override
    public final void hitTestChildren(HitTestTarget kt, long j, HitTestResult ik, int i, boolean z) {
        ActiveNode z1 = this.layoutNode;
        boolean g = kt.shouldHitTestChildren(z1);
        int granularity = 0;
        if (g) {
            if (!isPointerInBounds(j)) {
                // Outside the bounds, children are still tried for pointer type 1 when the
                // distance to the minimum touch target is finite. Masking the sign bit and
                // comparing below 0x7f800000 excludes infinity and NaN, so an infinite distance
                // skips the children. In this case z is passed as false.
                if (i == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(j, minimumTouchTargetSize())) & 0x7fffffff) < 0x7f800000) {
                    granularity = 1;
                    z = false;
                }
            } else {
                granularity = 1;
            }
        }

        if (granularity != 0) {
            // The depth is saved here and restored after the loop, so child hit tests leave the
            // result's depth as it was.
            int h = ik.depth;
            NodeList wp = z1.zSortedChildren();
            Object[] f = wp.content;
            // Walks the z-sorted children from last to first (topmost first) and skips unplaced
            // ones.
            for (int i2 = wp.size - 1; i2 >= 0; i2--) {
                ActiveNode y = (ActiveNode) f[i2];
                if (y.isPlaced()) {
                    kt.childHitTest(y, j, ik, i, z);
                    long a = ik.findBestHitDistance();
                    // Stops lower children from being tried once the best hit has a negative
                    // distance, is in a layer, is not in an expanded touch area, and the target
                    // does not intercept out-of-bounds hits for this child.
                    if (CoreUtils.hitDistance(a) < 0.0f && CoreUtils.isInLayer(a)
                            && !CoreUtils.isInExpandedTouchArea(a) && !kt.interceptsOutOfBounds(ik, y)) {
                        break;
                    }
                }
            }
            ik.depth = h;
        }
    }

    @Override
    public final void drawWithCanvas(long size, float padding, Function1 yd) {
        // Places itself first; the measure pass is told about the placement only when placement is
        // not shallow.
        placeSelf(size, padding, yd, null);
        if (isShallowPlacing) return;
        layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void drawWithLayerPaint(long size, float padding, Paint di) {
        // Same sequence as drawWithCanvas, passing the paint instead of the function.
        placeSelf(size, padding, null, di);
        if (isShallowPlacing) return;
        layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void drawChildren(Canvas tv1, Paint di) {
        ActiveNode z = this.layoutNode;
        PlayerHost eh = Bounds.requireOwner(z);
        NodeList wp = z.zSortedChildren();
        Object[] f = wp.content;
        int h = wp.size;

        // Placed children draw in ascending z order, so later children paint over earlier ones.
        for (int i = 0; i < h; i++) {
            ActiveNode y = (ActiveNode) f[i];
            if (y.isPlaced()) {
                y.draw(tv1, di);
            }
        }

        if (((AndroidViewsHost) eh).getShowLayoutBounds()) {
            long h1 = this.measuredSize;
            // measuredSize packs the width in its high 32 bits and the height in its low 32. The
            // rectangle is inset by 0.5 on each side; for example, a 100x40 size draws from (0.5,
            // 0.5) to (99.5, 39.5).
            tv1.drawRect(0.5f, 0.5f, (int) (h1 >> 32) - 0.5f, (int) (h1 & 0xffffffffL) - 0.5f, boundsPaint);
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine z) {
        // When a lookahead delegate exists, it answers alone and the measure pass below is not
        // touched.
        LayoutDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            return delegate.calculateAlignmentLine(z);
        }

        Measurer p = this.layoutNode.layoutDelegate.measurePass;
        MeasurePassDelegate measurePassDelegate = p.alignmentLines;

        // Outside an alignment-lines query, records whether the line was read during measuring or
        // during layout. A read while measuring with dirty alignment lines marks both measure and
        // layout pending.
        if (!p.duringAlignmentLinesQuery) {
            if (p.owner.layoutPhase == LayoutPhase.Measuring) {
                measurePassDelegate.usedDuringMeasure = true;
                if (measurePassDelegate.dirty) {
                    p.measurePending = true;
                    p.layoutPending = true;
                }
            } else {
                measurePassDelegate.usedDuringLayout = true;
            }
        }

        MeasureResult xa = p.currentResult();
        boolean t = xa.placingForAlignment;

        // placingForAlignment is set for layoutChildren and then restored to its previous value,
        // so an outer caller's flag survives.
        xa.placingForAlignment = true;
        p.layoutChildren();
        xa.placingForAlignment = t;
        Integer gVar = (Integer) measurePassDelegate.values.get(z);

        // Integer.MIN_VALUE signals that the line has no recorded value.
        if (gVar != null) {
            return gVar;
        } else {
            return Integer.MIN_VALUE;
        }
    }
}
