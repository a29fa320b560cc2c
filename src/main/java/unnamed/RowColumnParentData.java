/*
 * Mutable per-child layout data holding a weight, a fill flag and an optional cross-axis
 * alignment, with value-based equality and hashing.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public AlignmentSpec crossAxisAlignment;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowColumnParentData) {
                RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.weight, rowColumnParentData.weight) == 0 &&
                    this.fill == rowColumnParentData.fill &&
                    ComposeUtils.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Defaults are weight 0, fill true and no alignment.
     */
    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final int hashCode() {
        int weightHash = Float.hashCode(this.weight) * 31;
        boolean fill = this.fill;
        int hash = HashUtils.hashCombineBoolean(weightHash, 31, fill);
        AlignmentSpec alignmentSpec = this.crossAxisAlignment;
        // A null alignment contributes 0; otherwise the hash of the wrapped alignment is used.
        int hashCode = alignmentSpec == null ? 0 : alignmentSpec.alignment.hashCode();
        return (hash + hashCode) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
