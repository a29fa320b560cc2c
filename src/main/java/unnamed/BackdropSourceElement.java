/*
 * Applies three values to a BackdropNode: a required backdrop, an optional behind value and an
 * overscan float. create builds a fresh node from these values. update copies them onto an
 * existing node. When backdrop or behind is a different object, update also releases the node's
 * effect and hands an effect back to the backdrop. equals and hashCode both cover all three
 * fields.
 */
package unnamed;

final class BackdropSourceElement extends NodeElement {
    public final ChatPermission backdrop;
    public final ChatPermission behind;
    public final float overscan;

    public BackdropSourceElement(ChatPermission backdrop, ChatPermission behind, float overscan) {
        super();
        // Throws NullPointerException when backdrop is null; behind may be null, and hashCode maps
        // a null behind to 0.
        backdrop.getClass();
        this.backdrop = backdrop;
        this.behind = behind;
        this.overscan = overscan;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BackdropSourceElement) {
            BackdropSourceElement backdropSourceElement = (BackdropSourceElement) other;
            // overscan is compared through Dp.equalsFloat rather than ==, while hashCode uses
            // Float.hashCode of the same value.
            if (ObjectsUtil.equal(this.backdrop, backdropSourceElement.backdrop) && ObjectsUtil.equal(this.behind, backdropSourceElement.behind) && Dp.equalsFloat(this.overscan, backdropSourceElement.overscan)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.NodeElement
    public final BaseService create() {
        ChatPermission backdrop = this.backdrop;
        backdrop.getClass();
        BackdropNode backdropNode = new BackdropNode();
        backdropNode.backdrop = backdrop;
        backdropNode.behind = this.behind;
        backdropNode.overscan = this.overscan;
        // both halves are NaN floats: the unspecified size
        backdropNode.cachedSize = 9205357640488583168L;
        return backdropNode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.backdrop.hashCode() * 31;
        ChatPermission behind = this.behind;
        // Folds with 31 in field order: for a backdrop hash of 1, a null behind and an overscan of
        // 0f this gives (1*31 + 0)*31 + 0 = 961.
        return Float.hashCode(this.overscan) + ((hash + (behind == null ? 0 : behind.hashCode())) * 31);
    }

    @Override // unnamed.NodeElement
    public final void update(BaseService node) {
        BackdropNode backdropNode = (BackdropNode) node;
        backdropNode.getClass();
        ChatPermission backdrop = this.backdrop;
        backdrop.getClass();
        ChatPermission currentBackdrop = backdropNode.backdrop;
        ChatPermission behind = this.behind;
        // Uses reference identity, not the equality that equals() uses, so an equal but distinct
        // backdrop or behind still counts as a change.
        boolean changed = (backdrop == currentBackdrop && behind == backdropNode.behind) ? false : true;
        if (changed && backdropNode.effect != null) {
            // The old effect is released before the new backdrop and behind are stored on the
            // node.
            backdropNode.releaseEffect();
        }
        backdropNode.backdrop = backdrop;
        backdropNode.behind = behind;
        backdropNode.overscan = this.overscan;
        if (changed) {
            BackdropEffect backdropEffect = backdropNode.effect;
            // effect is read again after the release above, so this branch runs only if the node
            // still holds one at this point.
            if (backdropEffect != null) {
                // With a behind value the backdrop receives the node's combinedEffect, otherwise
                // the plain effect; the counter is then raised by one and cachedSize goes back to
                // the unspecified size.
                backdrop.effect = behind != null ? backdropNode.combinedEffect : backdropEffect;
                AttemptCounter attemptCounter = backdrop.counter;
                attemptCounter.setCount(attemptCounter.getCount() + 1);
                backdropNode.cachedSize = 9205357640488583168L;
            }
        }
        // Runs on every update, changed or not, and only after all three fields are stored on the
        // node.
        AnimationSpecs.updateNode(backdropNode);
    }

    @Override // java.lang.Object
    public final String toString() {
        String overscanText = Dp.toStringFloat(this.overscan);
        StringBuilder sb = new StringBuilder("BackdropSourceElement(backdrop=");
        sb.append(this.backdrop);
        sb.append(", behind=");
        sb.append(this.behind);
        sb.append(", overscan=");
        return ChangedBits.appendWithSuffix(sb, overscanText, ")");
    }
}
