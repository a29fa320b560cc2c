/*
 * Runs one of three callbacks, chosen by kind, against an owner and an extra object fixed at
 * construction plus the argument passed in. Kind 0 sweeps a slot table and evicts every occupied
 * slot whose tag differs from index. Kind 1 draws a placeable shifted by at most the layout width.
 * Kind 2 places an indicator and draws a placeable at the negated, rounded offset.
 */
package unnamed;

import kotlin.Unit;

public final class SlotLambda implements SuspendFunction1 {
    public final int index;
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * The arguments are index, kind, owner, extra; the other constructor fixes kind at 2.
     */
    public SlotLambda(int index, int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                CacheState cacheState = (CacheState) owner;
                SlotTable slotTable = (SlotTable) extra;
                CacheEvent cacheEvent = (CacheEvent) arg;
                // The sweep runs only if the owner's generation still equals index, its table is
                // still this one and the event is a CacheOwner; otherwise nothing changes.
                if (cacheState.generation == index && ObjectsUtil.equal(slotTable, cacheState.table) && (cacheEvent instanceof CacheOwner)) {
                    long[] control = slotTable.control;
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // Only groups that hold at least one occupied slot are scanned
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every group scans 8 slots except the last, which scans 7.
                                // Example: 4 control words give lastGroup 2. For groups 0 and 1,
                                // ~(group - 2) is non-negative and the shift yields 0; for group
                                // 2, ~0 is -1 and the shift yields 1.
                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A low control byte under 128 marks an occupied slot. The
                                    // word shifts right by 8 after each slot, so its low byte
                                    // always belongs to the current slot.
                                    if ((word & 255) < 128) {
                                        // Example: group 2, slot 5 is slot index 21.
                                        int slotIndex = (group << 3) + slot;
                                        Object key = slotTable.keys[slotIndex];
                                        boolean stale = slotTable.tags[slotIndex] != index;
                                        if (stale) {
                                            CacheOwner cacheOwner = (CacheOwner) cacheEvent;
                                            MutableCache mutableCache = cacheOwner.cache;
                                            // For a stale key, the cache owner records it first. A
                                            // CacheEntry missing from the cache is then evicted
                                            // from the entries, and the key goes to the delegate
                                            // cache when there is one.
                                            MomentsActions.record(mutableCache, key, cacheState);
                                            if (key instanceof CacheEntry) {
                                                CacheEntry cacheEntry = (CacheEntry) key;
                                                if (!mutableCache.contains(cacheEntry)) {
                                                    MomentsActions.evict(cacheOwner.entries, cacheEntry);
                                                }
                                                MutableCache mutableCache2 = cacheState.delegate;
                                                if (mutableCache2 != null) {
                                                    mutableCache2.put(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes only after the key has been read and
                                            // handled.
                                            slotTable.remove(slotIndex);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            case 1:
                ScrollLayout scrollLayout = (ScrollLayout) owner;
                Placeable placeable = (Placeable) extra;
                DrawContext drawContext = (DrawContext) arg;
                int width = scrollLayout.layout.metrics.width();
                if (width < 0) {
                    width = 0;
                }
                // Example: width 100 with index 30 gives -30, and index 150 gives -100; a negative
                // width counts as 0 and gives 0. When reverse is set, the offset moves to the
                // fourth drawRange argument and the third is 0.
                int shift = -Math.min(width, index);
                boolean reverse = scrollLayout.reverse;
                int x = reverse ? 0 : shift;
                if (!reverse) {
                    shift = 0;
                }
                drawContext.inSelection = true;
                DrawContext.drawRange(drawContext, placeable, x, shift);
                drawContext.inSelection = false;
                return unit;
            default:
                DecorationState decorationState = (DecorationState) owner;
                Placeable placeable2 = (Placeable) extra;
                DrawContext drawContext2 = (DrawContext) arg;
                int lineIndex = decorationState.lineIndex;
                FloatPair floatPair = decorationState.position;
                TransformedText transformedText = decorationState.text;
                IndicatorConfig indicatorConfig = (IndicatorConfig) decorationState.indicator.getValue2();
                floatPair.place(EdgeMode.Vertical, AppUiUtils.calculateIndicatorBounds(drawContext2, lineIndex, transformedText, indicatorConfig != null ? indicatorConfig.value : null, false, placeable2.width), index, placeable2.height);
                // Example: an offset of 12.6 draws at -13.
                DrawContext.drawBlock(drawContext2, placeable2, 0, Math.round(-floatPair.offset.getFloatValue()));
                return unit;
        }
    }

    public SlotLambda(DecorationState decorationState, Placeable placeable, int index) {
        this.kind = 2;
        this.owner = decorationState;
        this.extra = placeable;
        this.index = index;
    }
}
