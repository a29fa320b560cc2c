/*
 * Layout modifier that sizes a square child and places it horizontally. measure picks a target
 * size and offset from the expanded and reverse flags and from whether the child has intrinsic
 * content. When a target changes, it starts coroutine animations toward it through AnimateJob.
 * While widthAnimation exists, its current value sets the layout size. The fields are shared
 * between measure and the animation jobs, which run in the node's coroutine scope.
 */
package unnamed;

public final class AnimatedSizeModifier extends BaseService implements LayoutModifier {
    public AnimationSpec4 animationSpec;
    public AnimationSpec3 shape;
    public boolean reverse;
    public boolean expanded;
    public Animatable widthAnimation;
    public Animatable offsetAnimation;
    public float lastWidth;
    public float lastOffset;

    @Override
    public final boolean shouldMeasureAgain() {
        return false;
    }

    @Override
    public final void onRemeasure() {
        Parser2.launch(getCoroutineScope(), null, null, new SuspendBlock3(this, null, 20), 3);
    }

    @Override
    public final ResourceHolder measure(MeasureScope measureScope, Constraints measurable, long constraints) {
        boolean hasContent = false;
        // Content counts as present only when both intrinsic measurements are nonzero. If either
        // is zero, the smaller unchecked diameter is used unless reverse is set.
        if (measurable.maxIntrinsicHeight(Width.maxWidth(constraints)) != 0 && measurable.maxIntrinsicWidth(Width.maxHeight(constraints)) != 0) {
            hasContent = true;
        }
        float sizeDp = this.expanded ? ContextRunner.pressedHandleWidth : ((hasContent || this.reverse) ? Spacing.thumbDiameter : Spacing.uncheckedThumbDiameter);
        float sizePx = measureScope.toPx(sizeDp);
        Animatable animatable = this.widthAnimation;
        // While widthAnimation exists, its current value drives the size, not its target. The cast
        // truncates, so 23.7 px becomes 23.
        int size = (int)(animatable != null ? ((Number)animatable.getValue()).floatValue() : sizePx);
        if (((size >= 0 ? 1 : 0) & (size >= 0 ? 1 : 0)) == 0) {
            Require.throwIllegalArgument("width and height must be >= 0");
        }
        // The child is measured with all four bounds set to size, which forces a size by size
        // square.
        Placeable placeable = measurable.measure(Insets.create(size, size, size, size));
        float currentSizeDp = measureScope.toDp(sizePx);
        // The default offset centers the square across the switch height. For example, a 20 dp
        // thumb in a 32 dp track gives (32 - 20) / 2 = 6 dp.
        float offset = measureScope.toPx((Spacing.switchHeight - currentSizeDp) / 2.0f);
        float thumbPadding = Spacing.thumbPadding;
        float thumbDiameter = Spacing.thumbDiameter;
        float maxBound = measureScope.toPx((Spacing.switchWidth - thumbDiameter) - thumbPadding);
        boolean pressed = this.expanded;
        if (pressed && this.reverse) {
            offset = maxBound - measureScope.toPx(ContextRunner.trackOutlineWidth);
        } else if (pressed && !this.reverse) {
            offset = measureScope.toPx(ContextRunner.trackOutlineWidth);
        } else if (this.reverse) {
            offset = maxBound;
        }
        Animatable animatable2 = this.widthAnimation;
        Float targetWidth = animatable2 != null ? (Float)animatable2.targetValueState.getValue() : null;
        // An animation is launched only when none exists or its target differs. Repeated measures
        // with the same target therefore do not restart it.
        if (targetWidth == null || targetWidth != sizePx) {
            Parser2.launch(getCoroutineScope(), null, null, new AnimateJob(this, sizePx, null, 0), 3);
        }
        Animatable animatable3 = this.offsetAnimation;
        Float targetOffset = animatable3 != null ? (Float)animatable3.targetValueState.getValue() : null;
        if (targetOffset == null || targetOffset != offset) {
            Parser2.launch(getCoroutineScope(), null, null, new AnimateJob(this, offset, null, 1), 3);
        }
        // Both fields start as NaN, so only the first measure seeds them with the target values.
        if (Float.isNaN(this.lastWidth) && Float.isNaN(this.lastOffset)) {
            this.lastWidth = sizePx;
            this.lastOffset = offset;
        }
        DrawModifier drawModifier = new DrawModifier(placeable, this, offset);
        return measureScope.layout(size, size, Alignment.EMPTY, drawModifier);
    }
}
