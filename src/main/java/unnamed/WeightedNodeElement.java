/*
 * A modifier element that carries an alignment and a weight, and copies both into a WeightedNode
 * when creating or updating it.
 */
package unnamed;

final class WeightedNodeElement extends NodeElement {
    public final NodeState alignment;
    public final float weight;

    public WeightedNodeElement(NodeState alignment, float weight) {
        this.alignment = alignment;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Alignment is compared by reference and weight with float ==, so elements with the
            // same alignment object and weight compare equal.
            return (o instanceof WeightedNodeElement && (this.alignment == ((WeightedNodeElement) o).alignment)) && this.weight == ((WeightedNodeElement) o).weight;
        } else {
            return true;
        }
    }

    @Override
    public final ModifierNode create() {
        WeightedNode node = new WeightedNode();
        node.alignment = this.alignment;
        node.weight = this.weight;
        // create sets the same two fields as update, so a new node and an updated existing node
        // end up with identical state.
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        WeightedNode node2 = (WeightedNode) node;
        node2.alignment = this.alignment;
        node2.weight = this.weight;
    }

    @Override
    public final int hashCode() {
        // With an alignment hash of 2 and weight 1.0, the result is Float.hashCode(1.0f) + 62.
        return Float.hashCode(this.weight) + (this.alignment.hashCode() * 31);
    }
}
