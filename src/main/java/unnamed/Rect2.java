/*
 * Immutable float rectangle held as left, top, right and bottom edges, with geometry helpers.
 * Points, sizes and offsets travel as a long that packs the raw bits of two floats: x or width in
 * the high 32 bits, y or height in the low 32. Containment and emptiness treat the right and
 * bottom edges as exclusive.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Copy with defaults: mask bits 1, 4 and 8 keep rect's left, right and bottom in place of the
     * given values, and top is always kept. For example, mask 5 with f3 = 9 gives (rect.left,
     * rect.top, rect.right, 9).
     */
    public static Rect2 copy$default(Rect2 rect, float f, float f2, float f3, int i) {
        float f4 = (i & 1) != 0 ? rect.left : f;
        float f5 = rect.top;
        float f6 = (i & 4) != 0 ? rect.right : f2;
        float f7 = (i & 8) != 0 ? rect.bottom : f3;
        return new Rect2(f4, f5, f6, f7);
    }

    /**
     * Unpacks x from the high half and y from the low half. The non-short-circuit & evaluates all
     * four comparisons. A NaN coordinate fails every comparison, so it is never contained.
     */
    public final boolean containsPacked(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return intBitsToFloat >= this.left & intBitsToFloat < this.right & intBitsToFloat2 >= this.top & intBitsToFloat2 < this.bottom;
    }

    /**
     * Each axis midpoint is half the span plus the low edge. For example, left 2 and right 6 give
     * x 4, which is packed high, with y packed low.
     */
    public final long centerPacked() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        return ((long) Float.floatToRawIntBits(((f - f2) / 2.0f) + f2) << 32) | (Float.floatToRawIntBits(((f3 - f4) / 2.0f) + f4) & 4294967295L);
    }

    /**
     * Width and height are packed the same way. They come out negative when the edges are
     * inverted.
     */
    public final long sizePacked() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        return ((long) Float.floatToRawIntBits(f - f2) << 32) | (Float.floatToRawIntBits(f3 - f4) & 4294967295L);
    }

    public final long topLeftPacked() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.left, rect.left) != 0 || Float.compare(this.top, rect.top) != 0 || Float.compare(this.right, rect.right) != 0 || Float.compare(this.bottom, rect.bottom) != 0) {
            return false;
        }
        return true;
    }

    /**
     * The result can be empty when the rectangles are disjoint. For example, horizontal spans
     * [0,2] and [3,5] give left 3 and right 2, so isEmpty is true.
     */
    public final Rect2 intersect(Rect2 rect) {
        return new Rect2(Math.max(this.left, rect.left), Math.max(this.top, rect.top), Math.min(this.right, rect.right), Math.min(this.bottom, rect.bottom));
    }

    public final boolean isEmpty() {
        // A rectangle of zero or negative width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 rect) {
        // The comparisons are strict, so rectangles that share only an edge do not overlap.
        return this.left < rect.right & rect.left < this.right & this.top < rect.bottom & rect.top < this.bottom;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + EventHandler2.hashStep(this.right, EventHandler2.hashStep(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    /**
     * Offsets by a packed vector: the high half is added to left and right, the low half to top
     * and bottom.
     */
    public final Rect2 translatePacked(long j) {
        float f = this.right;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f2 = this.bottom;
        return new Rect2(this.left + intBitsToFloat, this.top + Float.intBitsToFloat((int) (j & 4294967295L)), f + intBitsToFloat, f2 + Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override
    public final String toString() {
        String leftText = IconCache.formatFloat(this.left);
        String topText = IconCache.formatFloat(this.top);
        String rightText = IconCache.formatFloat(this.right);
        String bottomText = IconCache.formatFloat(this.bottom);
        return "Rect.fromLTRB(" + leftText + ", " + topText + ", " + rightText + ", " + bottomText + ")";
    }
}
