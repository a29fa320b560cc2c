/*
 * Visits a WrappedGrid's cells for indexes 0 up to grid.size(). Each index becomes a column and
 * row by the column count, is shifted by the grid's offsets, and is wrapped by wrapSize. next
 * returns null once exhausted, and remove throws.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedGridIterator implements Iterator {
    public int index;
    public final WrappedGrid grid;

    public WrappedGridIterator(WrappedGrid grid) {
        this.grid = grid;
    }

    @Override
    public final boolean hasNext() {
        return index < grid.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            return null;
        }
        WrappedGrid grid = this.grid;
        int columnOffset = grid.columnOffset;
        int index = this.index;
        int columns = grid.columns;
        // Example: columns 4, column offset 1, row offset 2, wrapSize 4 and index 7 give column 4,
        // wrapped to 0, and row 3.
        int column = index % columns + columnOffset;
        int rowOffset = grid.rowOffset;
        int row = index / columns + rowOffset;
        this.index = index + 1;
        // Wrap the shifted position back into the grid
        while (true) {
            int wrapSize = grid.wrapSize;
            if (column < wrapSize) {
                break;
            }
            column -= wrapSize;
        }
        while (true) {
            int wrapSize = grid.wrapSize;
            if (row < wrapSize) {
                return GridUtils.cellAt(grid.cells, column, row);
            }
            row -= wrapSize;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
