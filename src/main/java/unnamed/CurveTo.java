/*
 * Immutable path command for a curve segment given by the three points (x1, y1), (x2, y2) and (x3,
 * y3), passing 2 to the PathCommand constructor. Equality, hashing and text output each cover all
 * six coordinates in the same order.
 */
package unnamed;

/**
 * A path segment that represents a bezier curve with three points.
 */
public final class CurveTo extends PathCommand {
    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public final float x3;

    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurveTo)) return false;

        CurveTo curveTo = (CurveTo) o;

        // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0. This
        // matches Float.hashCode, so curves that are equal here always hash alike.
        if (Float.compare(x1, curveTo.x1) != 0) return false;
        if (Float.compare(y1, curveTo.y1) != 0) return false;
        if (Float.compare(x2, curveTo.x2) != 0) return false;
        if (Float.compare(y2, curveTo.y2) != 0) return false;
        if (Float.compare(x3, curveTo.x3) != 0) return false;

        return Float.compare(y3, curveTo.y3) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(x1);
        result = 31 * result + Float.hashCode(y1);
        result = 31 * result + Float.hashCode(x2);
        result = 31 * result + Float.hashCode(y2);
        result = 31 * result + Float.hashCode(x3);
        result = 31 * result + Float.hashCode(y3);
        return result;
    }

    @Override
    public String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
    }
}
