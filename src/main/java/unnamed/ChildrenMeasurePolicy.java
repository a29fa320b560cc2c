/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height. It then publishes that size to the wrapper's state holder and
 * hands the Placeables to ChildPlacer. Each of the four intrinsic methods reports the largest
 * value any child gives for that query, or 0 when there are no children.
 */
package unnamed;

import kotlin.collections.EmptyMap;
import java.util.ArrayList;
import java.util.List;

public final class ChildrenMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared in this class; from then on only
     * lookahead passes update the published size.
     */
    public boolean hasMeasured;
    public final NodeWrapper wrapper;

    public ChildrenMeasurePolicy(NodeWrapper nodeWrapper) {
        this.wrapper = nodeWrapper;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The first child seeds the maximum and the loop covers indexes 1 to size; with one child,
        // size is 0 and the loop is skipped.
        int maxIntrinsicHeight = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int maxIntrinsicHeight2 = ((Measurable) list.get(i2)).maxIntrinsicHeight(i);
                if (maxIntrinsicHeight2 > maxIntrinsicHeight) {
                    maxIntrinsicHeight = maxIntrinsicHeight2;
                }
                // Exits after the last index: three children give size 2, so indexes 1 and 2 are
                // visited.
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Same scan as maxIntrinsicHeight, applied to maxIntrinsicWidth.
        int maxIntrinsicWidth = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int maxIntrinsicWidth2 = ((Measurable) list.get(i2)).maxIntrinsicWidth(i);
                if (maxIntrinsicWidth2 > maxIntrinsicWidth) {
                    maxIntrinsicWidth = maxIntrinsicWidth2;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return maxIntrinsicWidth;
    }

    @Override
    public final ResourceHolder measure(MeasureScope measureScope, List list, long j) {
        MutableStateHolder mutableStateHolder = this.wrapper.state;
        // Each child gets the incoming constraints j unchanged; the Placeables are kept in child
        // order for placement.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Placeable measure = ((Measurable) list.get(i3)).measure(j);
            i = Math.max(i, measure.width);
            i2 = Math.max(i2, measure.height);
            arrayList.add(measure);
        }
        if (measureScope.isLookingAhead()) {
            this.hasMeasured = true;
            // Packs width into the high 32 bits and height into the low 32 bits: width 100 and
            // height 40 give (100L << 32) | 40.
            mutableStateHolder.setValue(new PackedSize(i2 & 4294967295L | ((long) i << 32)));
        } else if (!this.hasMeasured) {
            mutableStateHolder.setValue(new PackedSize(i2 & 4294967295L | ((long) i << 32)));
        }
        return measureScope.layout(i, i2, EmptyMap.INSTANCE, new ChildPlacer(1, arrayList));
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Takes the largest of the children's minimum heights, not the smallest.
        int minIntrinsicHeight = ((Measurable) list.get(0)).minIntrinsicHeight(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int minIntrinsicHeight2 = ((Measurable) list.get(i2)).minIntrinsicHeight(i);
                if (minIntrinsicHeight2 > minIntrinsicHeight) {
                    minIntrinsicHeight = minIntrinsicHeight2;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return minIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // As with height, the largest child minimum width wins.
        int minIntrinsicWidth = ((Measurable) list.get(0)).minIntrinsicWidth(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int minIntrinsicWidth2 = ((Measurable) list.get(i2)).minIntrinsicWidth(i);
                if (minIntrinsicWidth2 > minIntrinsicWidth) {
                    minIntrinsicWidth = minIntrinsicWidth2;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return minIntrinsicWidth;
    }
}
