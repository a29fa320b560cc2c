/*
 * Immutable path command holding two relative control offsets, (dx1, dy1) and (dx2, dy2), and
 * passing 2 to PathCommand. Value equality and hashing cover all four floats.
 */
package unnamed;

public final class RelativeCubicCurveTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * The parameter order pairs x and y per point, which differs from the field declaration order.
     */
    public RelativeCubicCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCubicCurveTo)) {
            return false;
        }
        RelativeCubicCurveTo relativeCubicCurveTo = (RelativeCubicCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so equals
        // agrees with Float.hashCode in these cases.
        if (Float.compare(this.dx1, relativeCubicCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeCubicCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeCubicCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeCubicCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and then dx2 with multiplier 31, and adds
        // dy2's hash last.
        return Float.hashCode(this.dy2) + HashUtils.combineFloat(this.dx2, HashUtils.combineFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(")");
        return sb.toString();
    }
}
