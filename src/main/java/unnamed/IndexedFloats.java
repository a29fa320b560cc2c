/*
 * Holds a float array and an int index, both fixed at construction; the array contents remain
 * mutable.
 */
package unnamed;

public final class IndexedFloats {
    public final float[] values;
    public final int index;

    public IndexedFloats(float[] values, int index) {
        this.values = values;
        this.index = index;
    }
}
