/*
 * Layout modifier node that narrows the width its child may take to a range computed from a text
 * layout of its style. The style is merged with the layout node's parent style on attach and in
 * resolveStyle. Invalidation sets styleDirty, and the next measure or intrinsic query lays the
 * text out again and recomputes resolvedMin and resolvedMax. In measure, -1 in either field means
 * no bound from that side.
 */
package unnamed;

public final class StyledWidthConstraintNode extends BaseService implements TextStyleProvider, LayoutModifier, IntrinsicMeasurable {
    public TextStyle resolvedStyle, style;

    public FontState fontState;

    public int resolvedMin, resolvedMax, minConstraint, maxConstraint;

    public boolean styleDirty;


    @Override
    public final void invalidate() {
        this.styleDirty = true;
        ComposeFactory.markDirty(this);
    }

    @Override
    public final ResourceHolder measure(MeasureScope measureScope, Constraints uf, long j) {
        if (this.styleDirty) {
            // The range is recomputed lazily on the first measure after any change.
            // requireResolvedStyle throws IllegalStateException before onAttach or after onDetach.
            resolveWidthRange(measureScope, requireResolvedStyle(), (FontResolver) ContextRunner.read(this, StyleKeys.FONT_KEY));
            this.styleDirty = false;
        }
        int i = this.resolvedMin;
        // A set bound is clamped into the incoming min and max width. Within 0 to 300, a
        // resolvedMin of 40 stays 40, 500 becomes 300, and -1 falls back to the incoming bound
        // itself.
        int iCoerceIn = i != -1 ? Range.coerceIn(i, Width.minWidth(j), Width.maxWidth(j)) : Width.minWidth(j);
        int i2 = this.resolvedMax;
        Placeable placeable = uf.measure(Width.createConstraints(j, 0, 0, iCoerceIn, i2 != -1 ? Range.coerceIn(i2, Width.minWidth(j), Width.maxWidth(j)) : Width.maxWidth(j), 3));
        PlacementBlock v1 = new PlacementBlock(placeable, 6);
        return measureScope.layout(placeable.width, placeable.height, Alignment.CENTER_START, v1);
    }

    @Override
    public final int maxIntrinsicWidth(ValueModel model, Constraints uf, int i) {
        // After normalization, a range of 50 to 200 clamps a maxIntrinsic result of 320 to 200 and
        // one of 30 to 50. When both ends are equal, that value is returned without asking for the
        // intrinsic at all.
        applyWidthRange(model);
        int i2 = this.resolvedMin;
        int i3 = this.resolvedMax;
        if (i2 == i3) {
            return i3;
        }
        int i4 = uf.maxIntrinsic(i);
        int i5 = this.resolvedMin;
        int i6 = this.resolvedMax;
        if (i4 < i5) {
            i4 = i5;
        }
        return i4 > i6 ? i6 : i4;
    }

    @Override
    public final int minIntrinsicWidth(ValueModel model, Constraints uf, int i) {
        applyWidthRange(model);
        int i2 = this.resolvedMin;
        if (i2 == this.resolvedMax) {
            return i2;
        }
        int i3 = uf.minIntrinsic(i);
        int i4 = this.resolvedMin;
        int i5 = this.resolvedMax;
        if (i3 < i4) {
            i3 = i4;
        }
        return i3 > i5 ? i5 : i3;
    }

    @Override
    public final void onAttach() {
        this.resolvedStyle = CursorColumns.mergeWithParent(this.style, NodeListUtils.getLayoutNode(this).parentStyle);
        this.styleDirty = true;
        ComposeFactory.markDirty(this);
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.fontState = null;
        this.styleDirty = false;
    }

    @Override
    public final void onInvalidate() {
        // A font state resolved earlier triggers a StyleUpdate built with 1. With none yet, only
        // the dirty flag and markDirty apply.
        if (this.fontState != null) {
            ComposeFactory.scheduleUpdate(this, new StyleUpdate(this, 1));
        }
        this.styleDirty = true;
        ComposeFactory.markDirty(this);
    }

    @Override
    public final void resolveStyle() {
        FontResolver fontResolver = (FontResolver) ContextRunner.read(this, StyleKeys.FONT_KEY);
        this.resolvedStyle = CursorColumns.mergeWithParent(this.style, NodeListUtils.getLayoutNode(this).parentStyle);
        FontFamily fontFamilyOrNull = requireResolvedStyle().spec.fontFamily;
        FontWeight fontWeightOrNull = requireResolvedStyle().spec.weight;
        // Missing font properties fall back to FontWeight.NORMAL, a style value of 0 and a
        // synthesis value of 65535 before the resolver is asked.
        FontWeight fontWeight = fontWeightOrNull == null ? FontWeight.NORMAL : fontWeightOrNull;
        FontStyle fontStyleOrNull = requireResolvedStyle().spec.fontStyle;
        int i = fontStyleOrNull != null ? fontStyleOrNull.value : 0;
        FontSynthesis fontSynthesisOrNull = requireResolvedStyle().spec.fontSynthesis;
        this.fontState = ((FontResolverImpl) fontResolver).resolve(fontFamilyOrNull, fontWeight, i, fontSynthesisOrNull != null ? fontSynthesisOrNull.value : 65535);
        ComposeFactory.scheduleUpdate(this, new StyleUpdate(this, 0));
        this.styleDirty = true;
    }

    @Override
    public final boolean isRelayoutBoundary() {
        return false;
    }

    public final void resolveWidthRange(MeasureScope scope, TextStyle style, FontResolver fontResolver) {
        LayoutResult layoutResultLayout = TextLayouts.layout(style, scope, fontResolver, 3, true);
        LineMetrics metrics = layoutResultLayout.metrics;
        float f3 = metrics.lineBottom(0);
        float f4 = metrics.lineBottom(1);
        float f5 = metrics.lineBottom(2);
        this.resolvedMin = ComposeUtils.coerceSize(f3, f4, f5, this.minConstraint, 1);
        this.resolvedMax = ComposeUtils.coerceSize(f3, f4, f5, this.maxConstraint, Integer.MAX_VALUE);
    }

    public final void applyWidthRange(ValueModel model) {
        if (this.styleDirty) {
            resolveWidthRange(model, requireResolvedStyle(), (FontResolver) ContextRunner.read(this, StyleKeys.FONT_KEY));
            this.styleDirty = false;
        }
        // Negative minima become 0 and -1 maxima become Integer.MAX_VALUE, and both are stored
        // back. measure then clamps these to the incoming min and max width, the same bounds -1
        // would have given.
        int i = this.resolvedMin;
        if (i < 0) {
            i = 0;
        }
        this.resolvedMin = i;
        int i2 = this.resolvedMax;
        if (i2 == -1) {
            i2 = Integer.MAX_VALUE;
        }
        this.resolvedMax = i2;
    }

    public final TextStyle requireResolvedStyle() {
        TextStyle textStyle = this.resolvedStyle;
        if (textStyle == null) {
            throw RuntimeHelpers.illegalState("Resolved style is not set.");
        }
        return textStyle;
    }
}
