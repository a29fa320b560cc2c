/*
 * Node specification that carries one yd1 target. f creates a ps node around a new qs with that
 * target. h points an existing ps node at the current target and then calls T0.
 */
package unnamed;

final class ProxyNodeSpec extends kk2 {
    public final yd1 target;

    public ProxyNodeSpec(yd1 target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyNodeSpec)) {
            return false;
        }
        // Targets are compared by reference, so two distinct but equivalent callbacks are treated
        // as different.
        return this.target == ((ProxyNodeSpec) other).target;
    }

    @Override
    public final ek2 f() {
        return new ps(new qs(), this.target);
    }

    @Override
    public final void h(ek2 node) {
        ps psNode = (ps) node;
        // The target must be assigned before T0 runs, so that T0 sees the new value.
        psNode.v = this.target;
        psNode.T0();
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
