package unnamed;

/**
 * Mutable rectangle with long edges. The static helpers rotate a point about a center, and each
 * output coordinate is rounded on its own.
 */
public final class RectL {
    /**
     * Callers pass cos and sin of the same angle. Example: the point (2,0) about (0,0) with cos 0
     * and sin 1 gives x = 0, and rotateY gives 2.
     */
    public static long rotateX(long x, long y, long centerX, long centerY, double cos, double sin) {
        return Math.round((x - centerX) * cos - (y - centerY) * sin) + centerX;
    }

    public static long rotateY(long x, long y, long centerX, long centerY, double cos, double sin) {
        return Math.round((y - centerY) * cos + (x - centerX) * sin) + centerY;
    }

    public long left;
    public long top;
    public long right;
    public long bottom;

    @Override
    public final boolean equals(Object other) {
        // return true if and only if the other object is the same as this
        if (this == other) return true;
        // return false if the other object is either null or not a RectL
        if (other == null || RectL.class != other.getClass()) return false;

        // type cast the other object to be a RectL
        RectL rectangle = (RectL)other;
        // Two RectL instances are equal if the values of their left, top, right and bottom fields are
        // all equal
        return left == rectangle.left
                && top == rectangle.top
                && right == rectangle.right
                && bottom == rectangle.bottom;
    }

    /**
     * The long arithmetic may overflow. The remainder by 2147483647 keeps the value inside int
     * range, including negative results, before the cast.
     */
    @Override
    public final int hashCode() {
        // Return the hashCode, which is computed based on the values of left, top, right, and bottom
        // fields, so that two equal RectL instances also get an equal hashCode, as the Object
        // hashCode contract requires.

        return (int)(  ( (  ( (  (left * 31L) + top) * 31L ) + right) * 31L + bottom) % 2147483647L);
    }

    @Override
    public final String toString() {
        return "RectL(" + left + ", " + top + " - " + right + ", " + bottom + ")";
    }
}
