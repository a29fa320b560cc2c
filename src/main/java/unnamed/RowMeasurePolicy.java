/*
 * Measures and places a horizontal row of children. measure passes the constraint bounds and the
 * arrangement spacing to ComposeFactory.measureRowColumn together with this object, whose
 * BlockCodec methods supply the row's sizes, constraint building, arrangement and final layout.
 * The four intrinsic methods size the row without measuring it. Widths add up the fixed children,
 * the widest weighted share and the gaps. Heights first split the given width among the children
 * and then take the tallest child. Children with weight 0 keep their own width, positive weights
 * share what is left, and negative weights are skipped everywhere.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, BlockCodec {
    public final RowArrangement horizontalArrangement;
    public final Alignment2 verticalAlignment;

    public RowMeasurePolicy(RowArrangement horizontalArrangement, Alignment2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final ComposeFactoryResult measure(MeasureScope scope, List measurables, long constraints) {
        // All children (range 0 to size) are measured into a fresh Placeable array. The
        // arrangement's spacing is rounded to pixels by the scope first.
        return ComposeFactory.measureRowColumn(this, Width.minWidth(constraints), Width.minHeight(constraints), Width.maxWidth(constraints), Width.maxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope scope, List measurables, int width) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // The gaps between children are reserved first, capped at the available width. For
        // example, spacing 10 with three children and width 300 reserves 20.
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            if (weight == 0.0F) {
                // Each unweighted child gets its preferred width, capped by what is left.
                // remaining never goes negative, because fixedSpace only grows by at most that
                // amount. Continuing the example, a child wanting 100 gets 100, and fixedSpace
                // becomes 120.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += mainSize;
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        // Leftover width is shared per unit of weight. With weights 1 and 2 and 180 left, each
        // unit gets round(180/3) = 60, so those children are asked for their heights at 60 and
        // 120. An unbounded width is passed on as Integer.MAX_VALUE.
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope scope, List measurables, int height) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            // For weighted children, the width needed per unit of weight is kept as a maximum, so
            // that every weighted child would get at least its intrinsic width at its share.
            int childWidth = child.maxIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSpace += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        // For example, weights 1 and 2 wanting 50 and 80 need 50 and 40 per unit, giving 50*3 =
        // 150. Adding one fixed child of 30 and spacing 8 between three children gives 150 + 30 +
        // 16 = 196.
        int contentWidth = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope scope, List measurables, int height) {
        // Same calculation as maxIntrinsicWidth, but built from each child's minimum intrinsic
        // width.
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            int childWidth = child.minIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSpace += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        int contentWidth = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope scope, List measurables, int width) {
        // Same width split as minIntrinsicHeight: unweighted children are still sized by their
        // maximum intrinsic width. Only the height asked of each child becomes the maximum one.
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpace;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                fixedSpace += mainSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(width - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            MeasuredChild child = (MeasuredChild) measurables.get(index);
            float weight = ComposerSetter.weightOf(ComposerSetter.parentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int countItems(Placeable placeable) {
        // For this row policy, the value returned is the placeable's width; findIndex returns its
        // height.
        return placeable.width;
    }

    @Override
    public final int findIndex(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final long estimateCost(int mainMin, int crossMin, int mainMax, boolean vertical) {
        // Both builders get the same four values in the same order, with 0 third; the vertical
        // flag only chooses which builder is used.
        if (!vertical) {
            return ConstraintsBuilder.create(mainMin, crossMin, 0, mainMax);
        }
        return AnimationSpecs.createConstraints(mainMin, crossMin, 0, mainMax);
    }

    @Override
    public final ComposeFactoryResult encodeBlock(Placeable[] placeables, MeasureScope scope, int[] positions, int width, int height, int[] crossPositions, int startIndex, int endIndex, int beforeCrossAxis) {
        // The placement block receives the placeables, this policy, the height and the positions.
        // The cross positions and the index range are not passed on.
        RowPlacementBlock placeHelper = new RowPlacementBlock(placeables, this, height, positions);
        return scope.layout(width, height, EmptyLineMap.instance, placeHelper);
    }

    @Override
    public final void fillBlock(int size, int[] sizeArray, int[] positionArray, MeasureScope block) {
        // The positions are written into positionArray by the horizontal arrangement, which also
        // gets the block's layout direction.
        this.horizontalArrangement.arrange(block, size, sizeArray, block.getLayoutDirection(), positionArray);
    }

    @Override
    public final int hashCode() {
        // The alignment contributes only its bias; the arrangement contributes its own hash code
        // times 31.
        return Float.hashCode(this.verticalAlignment.bias) + this.horizontalArrangement.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RowMeasurePolicy(horizontalArrangement=");
        sb.append(this.horizontalArrangement);
        sb.append(", verticalAlignment=");
        sb.append(this.verticalAlignment);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RowMeasurePolicy)) {
            return false;
        } else {
            RowMeasurePolicy that = (RowMeasurePolicy)other;
            // The arrangement's equals is called directly, so horizontalArrangement must be
            // non-null; the alignments are compared through ComposeUtils.areEqual.
            return this.horizontalArrangement.equals(that.horizontalArrangement) && ComposeUtils.areEqual(this.verticalAlignment, that.verticalAlignment);
        }
    }
}
