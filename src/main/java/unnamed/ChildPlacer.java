/*
 * Places a slice of measured children, from startIndex up to but not including endIndex, onto a
 * PlacementHost. Each child's main-axis position is read from indices at its position within the
 * slice. Its cross-axis position is a shared base offset plus what its alignment returns.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
public final class ChildPlacer implements SuspendFunction1 {
    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final Placeable[] items;
    public final LayoutContext context;
    public final int flags;
    public final LayoutDirection layout;
    public final int[] indices;

    public ChildPlacer(int[] iArr, int i, int i2, int i3, Placeable[] placeableArr, LayoutContext layoutContext, int i4, LayoutDirection layoutDirection, int[] iArr2) {
        this.offsets = iArr;
        this.offsetIndex = i;
        this.startIndex = i2;
        this.endIndex = i3;
        this.items = placeableArr;
        this.context = layoutContext;
        this.flags = i4;
        this.layout = layoutDirection;
        this.indices = iArr2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHost placementHost = (PlacementHost) obj;
        int[] iArr = this.offsets;
        // The base comes from offsets at offsetIndex, or 0 when no offsets array was given.
        int i = iArr != null ? iArr[this.offsetIndex] : 0;
        int i2 = this.startIndex;
        for (int i3 = i2; i3 < this.endIndex; i3++) {
            Placeable placeable = this.items[i3];
            placeable.getClass();
            Object parentData = placeable.getParentData();
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            SharedUtils sharedUtils;
            // A cross-axis alignment in the child's row/column parent data wins; without that data
            // or alignment, the context's default is used.
            if (rowColumnParentData == null || (sharedUtils = rowColumnParentData.crossAxisAlignment) == null) {
                sharedUtils = this.context.defaultAlignment;
            }
            int size = placeable.getMeasuredSize();
            // indices is read at i3 - i2, so it counts from 0 for the slice; example: base 10 and
            // an alignment result of 5 place the child at 15.
            PlacementHost.place(placementHost, placeable, this.indices[i3 - i2], i + sharedUtils.align(this.flags, size, this.layout));
        }
        return Unit.INSTANCE;
    }
}
