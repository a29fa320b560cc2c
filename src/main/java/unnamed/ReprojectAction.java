/*
 * A placement callback that positions one group of placeables inside a box. Variant 0 uses the
 * group's secondary placeables and size, and every other variant uses the primary ones. For each
 * non-null placeable, the group's alignment computes an offset from the placeable's size and the
 * box size, always with left-to-right direction, and the placeable is placed there. Sizes travel
 * as longs with the width in the high 32 bits and the height in the low 32, and the offset is
 * returned packed the same way as x and y.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
public final class ReprojectAction extends AbstractLambda implements UnaryFunction {
    public final int variant;
    public final PlaceableGroup group;

    public ReprojectAction(PlaceableGroup group, int i) {
        super(1);
        this.variant = i;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaceableGroup group = this.group;
        switch (this.variant) {
            case 0: {
                PlacementContext scope = (PlacementContext) obj;
                Placeable[] placeableArr = group.secondaryPlaceables;
                int width = group.secondaryWidth;
                int height = group.secondaryHeight;
                for (Placeable placeable : placeableArr) {
                    // Slots left null in the array are skipped, so the array may be sparse.
                    if (placeable != null) {
                        // Packing example: a placeable of width 100 and height 40 becomes (100 <<
                        // 32) | 40. Masking the height with 0xffffffffL keeps a negative int from
                        // spreading into the width bits.
                        long measureOffset = group.config.alignment.measureOffset((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
                        // The high half of the result is used as x and the low half as y.
                        PlacementContext.place(scope, placeable, (int) (measureOffset >> 32), (int) (measureOffset & 0xffffffffL));
                    }
                }
                return unit;
            }
            // Any variant other than 0 lands here and uses the primary set.
            default: {
                PlacementContext scope = (PlacementContext) obj;
                Placeable[] placeableArr2 = group.primaryPlaceables;
                int width2 = group.primaryWidth;
                int height2 = group.primaryHeight;
                for (Placeable placeable2 : placeableArr2) {
                    if (placeable2 != null) {
                        OffsetProvider offsetProvider = group.config.alignment;
                        int placeableWidth = placeable2.width;
                        // The same packing with the operands written in the other order; the OR
                        // gives the identical long.
                        long measureOffset2 = offsetProvider.measureOffset(placeable2.height & 0xffffffffL | (long) placeableWidth << 32, (long) width2 << 32 | height2 & 0xffffffffL, LayoutDirection.Ltr);
                        PlacementContext.place(scope, placeable2, (int) (measureOffset2 >> 32), (int) (measureOffset2 & 0xffffffffL));
                    }
                }
                return unit;
            }
        }
    }
}
