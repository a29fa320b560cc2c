/*
 * Describes an animate-item node by three animation specs. create builds a fresh AnimateItemNode
 * carrying them, and update overwrites the specs on an existing node. equals, hashCode and
 * toString all cover the same three specs, so elements with equal specs are equal.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends NodeElement {
    public final AnimSpec fadeInSpec;
    public final AnimSpec fadeOutSpec;
    public final AnimSpec placementSpec;

    /**
     * Argument order is fade-in, placement, fade-out, which differs from the field declaration
     * order.
     */
    public LazyLayoutAnimateItemElement(AnimSpec animationSpec, AnimSpec animationSpec2, AnimSpec animationSpec3) {
        this.fadeInSpec = animationSpec;
        this.placementSpec = animationSpec2;
        this.fadeOutSpec = animationSpec3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LazyLayoutAnimateItemElement) {
                LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = (LazyLayoutAnimateItemElement) obj;
                // All three specs are dereferenced, so none may be null; a mismatch in any one of
                // them returns false.
                if (this.fadeInSpec.equals(lazyLayoutAnimateItemElement.fadeInSpec) && this.placementSpec.equals(lazyLayoutAnimateItemElement.placementSpec) && this.fadeOutSpec.equals(lazyLayoutAnimateItemElement.fadeOutSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseService create() {
        AnimateItemNode element = new AnimateItemNode();
        element.fadeInSpec = this.fadeInSpec;
        element.placementSpec = this.placementSpec;
        element.fadeOutSpec = this.fadeOutSpec;
        return element;
    }

    @Override
    public final void update(BaseService element) {
        AnimateItemNode node = (AnimateItemNode) element;
        node.fadeInSpec = this.fadeInSpec;
        node.placementSpec = this.placementSpec;
        node.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
        // Computes ((fadeIn*31) + placement)*31 + fadeOut, consistent with equals over the same
        // three specs.
        return this.fadeOutSpec.hashCode() + ((this.placementSpec.hashCode() + (this.fadeInSpec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec + ", fadeOutSpec=" + this.fadeOutSpec + ')';
    }
}
