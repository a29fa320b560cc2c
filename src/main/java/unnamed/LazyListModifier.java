/*
 * Layout node for a lazy list that measures its child unchanged and answers whether the list can
 * extend in a given direction code. canScrollInDirection first refuses directions across the
 * list's orientation. It then uses isReverseDirection to choose which end of the visible range to
 * test against the item count. reverseLayout and, for codes 3 and 4, the orientation of the layout
 * state from NodeListUtils decide which way a code points.
 */
package unnamed;

public final class LazyListModifier extends BaseService implements LayoutModifier {
    public static final Defaults DEFAULTS = new Defaults();

    public EdgeMode orientation;

    public boolean reverseLayout;

    public ListScrollState scrollState;

    public ItemCountProvider itemProvider;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, MeasurableChild measurable, long constraints) {
        // The child gets the incoming constraints as they are, and the node takes exactly the
        // child's size.
        MeasuredChild fixed = measurable.measure(constraints);
        int width = fixed.width;
        int height = fixed.height;

        PlacementLambda placementLambda = new PlacementLambda(fixed, 8);
        AlignmentLineMap alignment = AlignmentLineMap.EMPTY;

        return measureScope.layout(width, height, alignment, placementLambda);
    }

    public final boolean canScrollInDirection(ScrollBounds u, int i) {
        boolean z;
        // Codes 5 and 6 are refused for a Horizontal list, codes 3 and 4 for a Vertical one, and
        // codes 1 and 2 pass for either. Any other code reports an illegal state and then returns
        // false.
        if (i != 5 && i != 6) {
            if (i != 3 && i != 4) {
                if (i != 1 && i != 2) {
                    ColorTransferFunction.throwIllegalStateMessage("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else {
                if (this.orientation != EdgeMode.Vertical) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return false;
                }
            }
        } else if (this.orientation == EdgeMode.Horizontal) {
            return false;
        }
        // A non-reverse code needs the first visible index above 0, and a reverse code needs the
        // last below count - 1. For example, with 10 items, first 2 and last 9, a non-reverse code
        // answers true and a reverse code false.
        if (!this.isReverseDirection(i) ? u.first > 0 : u.last < this.itemProvider.getCount() - 1) {
            return true;
        }
        return false;
    }

    /**
     * Code 1 gives false and code 2 true, code 5 gives reverseLayout and code 6 its negation.
     * Codes 3 and 4 give reverseLayout or its negation depending on whether the layout state's
     * orientation ordinal is 0 or 1, with the two codes swapped. Any other ordinal or code goes
     * through a ColorTransferFunction helper and falls through to false if that returns.
     */
    public final boolean isReverseDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 5) {
                    if (i != 6) {
                        if (i != 3) {
                            if (i != 4) {
                                ColorTransferFunction.throwIllegalStateMessage("Lazy list does not support beyond bounds layout for the specified direction");
                            } else {
                                int ordinal = NodeListUtils.getLayoutState(this).orientation.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        ColorTransferFunction.throwUnsupportedOperation();
                                    } else {
                                        return this.reverseLayout;
                                    }
                                } else {
                                    return !this.reverseLayout;
                                }
                            }
                        } else {
                            int ordinal = NodeListUtils.getLayoutState(this).orientation.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ColorTransferFunction.throwUnsupportedOperation();
                                } else {
                                    return !this.reverseLayout;
                                }
                            } else {
                                return this.reverseLayout;
                            }
                        }
                        return false;
                    } else if (this.reverseLayout) {
                        return false;
                    }
                } else {
                    return this.reverseLayout;
                }
            }
            return true;
        }
        return false;
    }
}
