/*
 * Corner size held as a float. a converts it through density.C and ignores shapeSize. Equality
 * goes through uw0.b.
 */
package unnamed;

public final class vw0 implements ik0 {
    public final float a;

    public vw0(float a) {
        this.a = a;
    }

    @Override
    public final float a(long shapeSize, sr0 density) {
        // This converts the stored value with the given density. The result does not depend on the
        // shape's size.
        return density.C(this.a);
    }

    @Override
    public final boolean equals(Object other) {
        float size = this.a;
        if (this == other) {
            return true;
        }
        if (!(other instanceof vw0)) {
            return false;
        }
        float otherSize = ((vw0) other).a;
        return uw0.b(size, otherSize);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        // Prints the value with a ".dp" suffix, for example "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = " + this.a + ".dp)";
    }
}
