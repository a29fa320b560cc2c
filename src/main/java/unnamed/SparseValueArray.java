/*
 * Ten int slots, with one bit in flags for each slot that has been written.
 */
package unnamed;

public final class SparseValueArray {
    public int flags;

    public final int[] values = new int[10];

    public final int getValueOrDefault() {
        // Bit 4 (mask 16) records whether slot 4 was written; after put(4, 7) this returns 7,
        // otherwise it returns 65535.
        if ((this.flags & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }

    public final void put(int i, int i2) {
        // Indices outside 0 to 9 are ignored, which also keeps the shift within an int.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.flags = (1 << i) | this.flags;
                iArr[i] = i2;
            }
        }
    }
}
