/*
 * A placement context that forwards density, font scale, layout direction and viewport width to
 * one of two targets, chosen by mode: a ValueModel when mode is 0 and an AndroidViewsHost for any
 * other mode. In mode 0, measureAlignment finds an alignment line's position either through the
 * line's own provider or by walking up the ValueModel's parent chain until some node has a value
 * for the line. Any result is mapped into the requesting node's coordinates, and NaN stands for
 * "not found" throughout.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScopedDensity extends PlacementContext {
    public final int mode;
    public final Object target;

    public ScopedDensity(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.mode) {
            case 0:
                return ((ValueModel) this.target).getLayoutDirection();
            default:
                return ((AndroidViewsHost) this.target).getLayoutDirection_2();
        }
    }

    @Override
    public final float measureAlignment(Key alignmentLine) {
        switch (this.mode) {
            case 0: {
                // A line with its own provider is computed directly from this context with NaN as
                // the fallback, and the parent walk is skipped.
                BinaryFunction provider = alignmentLine.provider;
                float result = Float.NaN;
                if (provider != null) {
                    result = ((Number) provider.apply(this, Float.NaN)).floatValue();
                } else {
                    ValueModel valueModel = (ValueModel) this.target;
                    // When skipAlignment is set, nothing is looked up and the result stays NaN.
                    if (!valueModel.skipAlignment) {
                        // The current node lives in a box rather than a local so the recompute
                        // callback built below refers to the same mutable holder as the walk.
                        ObjectBox current = new ObjectBox();
                        current.value = valueModel;
                        // walks up the parents until one of them knows the line's position
                        while (true) {
                            AlignmentTable table = ((ValueModel) current.value).alignmentValues;
                            int index;
                            float position;
                            // keys and values are parallel arrays: the line's index in keys
                            // selects its position in values. A missing table or key gives NaN.
                            if (table != null && (index = ArrayUtil.indexOf((Key[]) table.keys, alignmentLine)) >= 0) {
                                position = ((float[]) table.values)[index];
                            } else {
                                position = Float.NaN;
                            }
                            boolean missing = Float.isNaN(position);
                            Object obj = current.value;
                            if (!missing) {
                                ((ValueModel) obj).markAlignmentUsed(valueModel.getNode(), alignmentLine);
                                // A value found on an ancestor is mapped from that ancestor's
                                // coordinates into the original node's coordinates.
                                return alignmentLine.mapPosition(position, ((ValueModel) current.value).getCoordinates(), valueModel.getCoordinates());
                            }
                            ValueModel valueModel2 = (ValueModel) obj;
                            BinaryFunction calculator = valueModel2.alignmentProvider;
                            if (calculator != null) {
                                UnaryFunction filter = valueModel2.alignmentFilter;
                                // The node's calculator is consulted only when a filter exists and
                                // accepts this line; otherwise the walk moves straight on to the
                                // parent.
                                if (filter != null && (Boolean) filter.invoke(alignmentLine)) {
                                    ValueModel valueModel3 = (ValueModel) current.value;
                                    MutableCache mutableCache = valueModel3.alignmentCache;
                                    // The per-node cache is created lazily on the first calculated
                                    // line.
                                    if (mutableCache == null) {
                                        long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                                        mutableCache = new MutableCache();
                                        valueModel3.alignmentCache = mutableCache;
                                    }
                                    Object cached = mutableCache.get(alignmentLine);
                                    if (cached == null) {
                                        // One AlignmentEntry is kept per line and reused, and its
                                        // state is refreshed on every visit.
                                        cached = new AlignmentEntry(valueModel3.currentState(), valueModel3, alignmentLine);
                                        mutableCache.put(alignmentLine, cached);
                                    }
                                    AlignmentEntry entry = (AlignmentEntry) cached;
                                    entry.state = valueModel3.currentState();
                                    LayoutNodeRef layoutNodeRef = valueModel.getNode().owner;
                                    // The calculation is registered with the snapshot observer
                                    // only when the node has an owner and that owner has an
                                    // observer.
                                    if (layoutNodeRef != null) {
                                        NodeSnapshotObserver snapshotObserver = ((AndroidViewsHost) layoutNodeRef).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            IndexedLambda recompute = new IndexedLambda(calculator, current, alignmentLine, 27);
                                            // The recompute callback is registered under
                                            // ALIGNMENT_CHANGED with the entry as its scope, and
                                            // it captures the calculator, the box and the line.
                                            snapshotObserver.observer.observeReads(entry, ValueModel.ALIGNMENT_CHANGED, recompute);
                                        }
                                    }
                                    ((ValueModel) current.value).markAlignmentUsed(valueModel.getNode(), alignmentLine);
                                    // The table is read again after the observed calculation; if
                                    // it still has no value, the walk continues to the parent.
                                    AlignmentTable table2 = ((ValueModel) current.value).alignmentValues;
                                    int index2;
                                    float position2;
                                    if (table2 != null && (index2 = ArrayUtil.indexOf((Key[]) table2.keys, alignmentLine)) >= 0) {
                                        position2 = ((float[]) table2.values)[index2];
                                    } else {
                                        position2 = Float.NaN;
                                    }
                                    if (!Float.isNaN(position2)) {
                                        return alignmentLine.mapPosition(position2, ((ValueModel) current.value).getCoordinates(), valueModel.getCoordinates());
                                    }
                                }
                            }
                            // Reaching the root without a value marks the line as used there and
                            // returns NaN.
                            ValueModel parent = ((ValueModel) current.value).getParent();
                            if (parent == null) {
                                ((ValueModel) current.value).markAlignmentUsed(valueModel.getNode(), alignmentLine);
                                return result;
                            }
                            current.value = parent;
                        }
                    }
                }
                return result;
            }
            default:
                // Modes other than 0 use the superclass's alignment behavior.
                return super.measureAlignment(alignmentLine);
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.mode) {
            case 0:
                return ((ValueModel) this.target).getFontScale();
            default:
                return ((AndroidViewsHost) this.target).getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensity2() {
        switch (this.mode) {
            case 0:
                return ((ValueModel) this.target).getDensity2();
            default:
                return ((AndroidViewsHost) this.target).getDensity().getDensity2();
        }
    }

    @Override
    public final int getViewportWidth() {
        switch (this.mode) {
            case 0:
                // In mode 0 the viewport width is the parent width; otherwise it is the measured
                // width of the host's root.
                return ((ValueModel) this.target).getParentWidth();
            default:
                return ((AndroidViewsHost) this.target).getRoot().layoutDelegate.measureDelegate.width;
        }
    }
}
