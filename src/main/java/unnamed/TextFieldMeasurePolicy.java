/*
 * Measure policy for a row made of an optional leading icon, a required label and an optional
 * trailing icon, each found among the children by its layout id. Both icons are measured first.
 * The label then gets the incoming constraints narrowed by the icons' combined width. The layout
 * is as wide as all three together and as tall as the tallest of them. For intrinsic sizes, both
 * heights and the maximum width use the largest single child, while the minimum width sums all
 * children.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements MeasurePolicy {
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        Integer numValueOf;
        // An empty child list leaves null here, which becomes 0 at the end.
        if (list.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((Constraints) list.get(0)).maxIntrinsicHeight(i);
            int iIntValue = list.size() - 1;
            int i2 = 1;
            // Scans children 1 to size - 1 and keeps the largest value. For example, heights 12,
            // 30 and 18 give 30.
            if (1 <= iIntValue) {
                while (true) {
                    Integer numValueOf2 = ((Constraints) list.get(i2)).maxIntrinsicHeight(i);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == iIntValue) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (numValueOf != null) {
            return numValueOf;
        }
        return 0;
    }

    /**
     * Same scan as maxIntrinsicHeight, applied to widths. The result is the widest child, not the
     * sum: widths 24, 100 and 24 give 100.
     */
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        Integer numValueOf;
        if (list.isEmpty()) {
            numValueOf = null;
        } else {
            numValueOf = ((Constraints) list.get(0)).maxIntrinsicWidth(i);
            int iIntValue = list.size() - 1;
            int i2 = 1;
            if (1 <= iIntValue) {
                while (true) {
                    Integer numValueOf2 = ((Constraints) list.get(i2)).maxIntrinsicWidth(i);
                    if (numValueOf2.compareTo(numValueOf) > 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == iIntValue) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (numValueOf != null) {
            return numValueOf;
        }
        return 0;
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(LayoutScope layoutScope, List list, int i) {
        // Minimum intrinsic height, like the maximum, is the largest single child.
        int iMinIntrinsicHeight = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            iMinIntrinsicHeight = Math.max(iMinIntrinsicHeight, ((Constraints) list.get(i2)).minIntrinsicHeight(i));
        }
        return iMinIntrinsicHeight;
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(LayoutScope layoutScope, List list, int i) {
        // Minimum intrinsic width is the sum over all children.
        int iMinIntrinsicWidth = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            // For example, widths 24, 100 and 24 give 148.
            iMinIntrinsicWidth += ((Constraints) list.get(i2)).minIntrinsicWidth(i);
        }
        return iMinIntrinsicWidth;
    }

    /**
     * Measures the leading icon, then the trailing icon, then the label. The label must come last
     * because its width budget depends on both icon widths.
     */
    @Override // unnamed.MeasurePolicy
    public final ResourceHolder measure(MeasureScope measureScope, List list, long j) {
        int size = list.size();
        int i = 0;
        Object next2;
        while (true) {
            if (i >= size) {
                next2 = null;
                break;
            }
            next2 = list.get(i);
            // Takes the first child whose layout id is "leadingIcon"; any later match is ignored.
            if (ComposeUtils.areEqual(ColorUtils.getLayoutId((Constraints) next2), "leadingIcon")) {
                break;
            }
            i++;
        }
        Constraints constraints = (Constraints) next2;
        MeasuredChild resourceHolderMeasure;
        if (constraints != null) {
            // Each icon is measured against constraints derived from j by Width.fixedSize.
            resourceHolderMeasure = constraints.measure(Width.fixedSize(j, 0, 0, 0, 0, 10));
        } else {
            resourceHolderMeasure = null;
        }
        // A missing icon counts as 0 wide and 0 high.
        int width = resourceHolderMeasure != null ? resourceHolderMeasure.width : 0;
        int height = resourceHolderMeasure != null ? resourceHolderMeasure.height : 0;
        int size2 = list.size();
        int i2 = 0;
        Object next3;
        while (true) {
            if (i2 >= size2) {
                next3 = null;
                break;
            }
            next3 = list.get(i2);
            if (ComposeUtils.areEqual(ColorUtils.getLayoutId((Constraints) next3), "trailingIcon")) {
                break;
            }
            i2++;
        }
        Constraints constraints2 = (Constraints) next3;
        MeasuredChild resourceHolderMeasure2;
        if (constraints2 != null) {
            resourceHolderMeasure2 = constraints2.measure(Width.fixedSize(j, 0, 0, 0, 0, 10));
        } else {
            resourceHolderMeasure2 = null;
        }
        int width2 = resourceHolderMeasure2 != null ? resourceHolderMeasure2.width : 0;
        int height2 = resourceHolderMeasure2 != null ? resourceHolderMeasure2.height : 0;
        int size3 = list.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Constraints constraints3 = (Constraints) list.get(i3);
            if (ComposeUtils.areEqual(ColorUtils.getLayoutId(constraints3), "label")) {
                // the label gets the width left over after both icons
                MeasuredChild resourceHolderMeasure3 = constraints3.measure(Insets.offsetBy(-(width + width2), 0, 2, j));
                // The total width adds the label and both icon widths. For example, a label of 120
                // with icons of 24 and 24 gives 168.
                int width3 = resourceHolderMeasure3.width + width + width2;
                // The height is the largest of the three. For example, icons of 24 and 20 with a
                // label of 56 give 56.
                int iMax = Math.max(height, Math.max(resourceHolderMeasure3.height, height2));
                // Hands the placement block the measured icons (either may be null), the label,
                // and their sizes.
                TextFieldBlock block = new TextFieldBlock(resourceHolderMeasure, height, iMax, resourceHolderMeasure3, width, resourceHolderMeasure2, height2);
                return measureScope.layout(width3, iMax, EmptyLineMap.INSTANCE, block);
            }
        }
        // Reached only when no child carries the "label" id; this case is reported through
        // Errors.noSuchElement with the message shown.
        Errors.noSuchElement("Collection contains no element matching the predicate.");
        IndexedLambda.fail();
        return null;
    }
}
