/*
 * Places a layer at a packed x/y offset built from three parts: an optional anchor offset, an
 * alignment offset from the current spec, and a pivot. The lambda runs against a
 * PaddingTransitionBuilder scope.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SelectionOffsetUpdater extends AbstractLambda implements SuspendFunction1 {
    public final AnimatedModifier selectionState;
    public final StateHolder anchorState;
    public final long baseOffset;
    public final long extraOffset;
    public final PlacedItem layer;
    public final long pivot;
    public final DrawStyle drawStyle;

    public SelectionOffsetUpdater(AnimatedModifier selectionState, OffsetRef anchorState, long initialOffset, long baseOffset, long extraOffset, PlacedItem layer, long pivot, DrawStyle drawStyle) {
        super(1);
        this.selectionState = selectionState;
        this.anchorState = anchorState;
        this.baseOffset = baseOffset;
        this.extraOffset = extraOffset;
        this.layer = layer;
        this.pivot = pivot;
        this.drawStyle = drawStyle;
    }

    @Override
    public final Object invoke(Object p1) {
        PaddingTransitionBuilder scope = (PaddingTransitionBuilder) p1;
        AnimatedModifier selectionState = this.selectionState;
        TargetTracker sizeData = selectionState.sizeData;
        long value = 0L;
        StateHolder anchorState = this.anchorState;
        // A null anchorState gives an anchor of 0, meaning no anchor offset.
        long anchor = anchorState != null ? ((PackedOffset) anchorState.getValue()).packed : 0L;
        sizeData.isRunning();
        sizeData.isRunning();
        long anchorOffset = PackedOffset.plus(anchor, 0L);
        // While sizeData is running, its target is set to the anchor offset.
        if (sizeData.isRunning()) {
            sizeData.target = anchorOffset;
        }
        AlignSpec currentSpec = selectionState.currentSpec;
        // With no current spec the alignment offset stays 0; otherwise it is aligned from
        // baseOffset and extraOffset with a fixed left-to-right direction.
        if (currentSpec != null) {
            long extraOffset = this.extraOffset;
            LayoutDirection direction = LayoutDirection.Ltr;
            value = currentSpec.align(baseOffset, extraOffset, direction);
        }
        long combinedOffset = PackedOffset.plus(value, anchorOffset);
        long pivot = this.pivot;
        PlacedItem layer = this.layer;
        // The layer is attached to the scope before it is placed. For example, combined x=10, y=20
        // and pivot x=3, y=4 give x=13, y=24 before placementOffset is added; each half is an int
        // that wraps on overflow.
        scope.attach(layer);
        // Adds the pivot to the packed x/y offset component by component
        layer.placeAt(PackedOffset.plus((long) ((int) (combinedOffset >> 32) + (int) (pivot >> 32)) << 32
                | (int) (combinedOffset & 0xffffffffL) + (int) (pivot & 0xffffffffL) & 0xffffffffL, layer.placementOffset), 0.0F, drawStyle);
        return UnitValue.INSTANCE;
    }
}
