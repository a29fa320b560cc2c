/*
 * Immutable Lab color made of a lightness and two axis components, with value equality.
 */
package unnamed;

public final class LabColor {
    public final float lightness;

    public final float axisA;

    public final float axisB;

    public LabColor(float l, float a, float b) {
        lightness = l;
        axisA = a;
        axisB = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabColor)) return false;
        LabColor labColor = (LabColor) o;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.lightness, labColor.lightness) != 0) return false;
        if (Float.compare(this.axisA, labColor.axisA) != 0) return false;
        return Float.compare(this.axisB, labColor.axisB) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(lightness);
        result = 31 * result + Float.hashCode(axisA);
        result = 31 * result + Float.hashCode(axisB);
        return result;
    }

    @Override
    public final String toString() {return "Lab(l=" + lightness + ", a=" + axisA + ", b=" + axisB + ")";
    }
}
