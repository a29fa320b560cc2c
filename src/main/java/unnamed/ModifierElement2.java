/*
 * A modifier element that hands out an existing node held by a NodeHolder instead of constructing
 * one. Equality is identity only, and update leaves the node unchanged.
 */
package unnamed;

public final class ModifierElement2 extends NodeElement {
    public final NodeHolder source;

    public ModifierElement2(NodeHolder holder) {
        this.source = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances that wrap the same holder are still unequal. Only the same element object
        // compares equal.
        return obj == this;
    }

    @Override
    public final ModifierNode create() {
        // This returns the holder's current node, so every create call yields that same object
        // rather than a fresh node.
        return this.source.node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LinkedNode modifierNode2 = (LinkedNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return this.source.node.hashCode();
    }
}
