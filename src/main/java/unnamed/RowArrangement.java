/*
 * Placement step that positions pre-measured items row by row. Each item's slot is its width plus
 * the spacing in pixels, and slots are packed against the end of the main axis. Every item in row
 * idx gets the y position rowPositions[idx], so rows and rowPositions must line up index for
 * index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowArrangement implements SuspendFunction1 {
    public final ArrayList rows;
    public final MeasureContext measureScope;
    public final float spacing;
    public final int mainAxisSize;
    public final ArrayList rowPositions;

    public RowArrangement(ArrayList arrayList, MeasureContext measureScope, float f, int i, ArrayList arrayList2) {
        this.rows = arrayList;
        this.measureScope = measureScope;
        this.spacing = f;
        this.mainAxisSize = i;
        this.rowPositions = arrayList2;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlacementContext placement = (PlacementContext) receiver;
        ArrayList rows = this.rows;
        int rowCount = rows.size();
        for (int idx = 0; idx < rowCount; idx++) {
            List row = (List) rows.get(idx);
            int rowSize = row.size();
            // item widths, each followed by the spacing except the last
            int[] itemWidths = new int[rowSize];
            for (int rowIndex = 0; rowIndex < rowSize; rowIndex++) {
                // dpToPx runs for every item but the last, so a one-item row gets no spacing at
                // all.
                itemWidths[rowIndex] = ((MeasuredItem) row.get(rowIndex)).width + (rowIndex < row.size() - 1 ? this.measureScope.dpToPx(this.spacing) : 0);
            }
            int[] positions = new int[rowSize];
            if (this.measureScope.getLayoutDirection() == LayoutDir.Ltr) {
                int sum = 0;
                for (int k = 0; k < rowSize; k++) {
                    sum += itemWidths[k];
                }
                // Ltr packs against the right edge: with mainAxisSize 100 and slots of 28 and 30,
                // the x positions are 42 and 70.
                int offset = this.mainAxisSize - sum;
                for (int k = 0; k < rowSize; k++) {
                    int end = itemWidths[k];
                    positions[k] = offset;
                    offset += end;
                }
            } else {
                int position = 0;
                // Otherwise the last item starts at 0 and earlier items follow to its right: slots
                // of 28 and 30 give positions 30 and 0.
                for (int j = rowSize - 1; -1 < j; j--) {
                    int end = itemWidths[j];
                    positions[j] = position;
                    position += end;
                }
            }
            int itemCount = row.size();
            for (int pos = 0; pos < itemCount; pos++) {
                PlacementContext.place(placement, (MeasuredItem) row.get(pos), positions[pos], ((Number) this.rowPositions.get(idx)).intValue());
            }
        }
        return UnitResult.INSTANCE;
    }
}
