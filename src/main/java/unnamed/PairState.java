package unnamed;

/**
 * Pairs two function references as an element. create copies both into a new PairNode, and update
 * overwrites them on an existing one. Equality compares both references by identity.
 */
final class PairState extends NodeElement {
    public final SuspendFunction1 first;
    public final SuspendFunction1 second;

    public PairState(SuspendFunction1 first, SuspendFunction1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairState that)) return false;
        // Uses identity rather than equals, so two distinct but equivalent lambdas make different
        // states; hashCode stays consistent because identical objects share hash codes.
        if (this.first != that.first) return false;
        return this.second == that.second;
    }

    @Override
    public final BaseService create() {
        PairNode node = new PairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }

    @Override
    public final void update(BaseService node) {
        PairNode out = (PairNode) node;
        out.first = this.first;
        out.second = this.second;
    }

    @Override
    public final int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        result = result * 31 + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }
}
