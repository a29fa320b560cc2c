/*
 * Modifier element that carries the veil settings and applies them to a VeilModifierNode. create
 * builds a node from veilAnimation, enter, exit and mutableTransformState, and update writes the
 * same four values onto an existing node. transition is never passed to the node. equals, hashCode
 * and toString cover all five fields.
 */
package unnamed;

final class VeilModifierElement extends NodeElement {

    public final ThemeRef transition;

    public final VeilAnimation veilAnimation;

    public final NestedScroll enter;

    public final ScrollableState2 exit;

    public final GestureState mutableTransformState;

    public VeilModifierElement(ThemeRef b, VeilAnimation c, NestedScroll d, ScrollableState2 e, GestureState f) {
        this.transition = b;
        this.veilAnimation = c;
        this.enter = d;
        this.exit = e;
        this.mutableTransformState = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VeilModifierElement) {
            VeilModifierElement veilModifierElement = (VeilModifierElement) obj;
            // transition and mutableTransformState compare by reference, veilAnimation and exit
            // through ObjectsUtil.isEqual, and enter through its own equals. So an equal but
            // distinct transition object makes two elements unequal.
            if (this.transition != veilModifierElement.transition) {
                return false;
            }
            if (ObjectsUtil.isEqual(this.veilAnimation, veilModifierElement.veilAnimation) && this.enter.equals(veilModifierElement.enter) && ObjectsUtil.isEqual(this.exit, veilModifierElement.exit)) {
                return this.mutableTransformState == veilModifierElement.mutableTransformState;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 over transition, veilAnimation, enter.data, exit.data and
        // mutableTransformState. enter and exit are hashed through their data fields rather than
        // through their own hashCode.
        return this.mutableTransformState.hashCode() + ((this.exit.data.hashCode() + ((this.enter.data.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }

    @Override
    public final ModifierNode create() {
        VeilModifierNode veilModifierNode = new VeilModifierNode();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.transformState = this.mutableTransformState;
        return veilModifierNode;
    }

    @Override
    public final void update(ModifierNode ek) {
        VeilModifierNode veilModifierNode = (VeilModifierNode) ek;
        // A null node throws NullPointerException here, before any field is written.
        veilModifierNode.getClass();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.transformState = this.mutableTransformState;
    }
}
