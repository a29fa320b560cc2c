/*
 * Places content vertically within spare space by a bias, and compares and hashes alignments by
 * that bias alone.
 */
package unnamed;

/** Compose's BiasAlignment.Vertical: bias -1 top, 0 centre, 1 bottom. */
public final class VerticalBiasAlignment implements VerticalAlignment {
    public final float bias;

    public VerticalBiasAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space) {
        // The spare space is scaled by the bias: space 100 and size 40 give 30 at bias 0, 60 at
        // bias 1 and 0 at bias -1.
        return Math.round((1 + this.bias) * ((space - size) / 2.0f));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerticalBiasAlignment && Float.compare(this.bias, ((VerticalBiasAlignment) obj).bias) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
