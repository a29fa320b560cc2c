package unnamed;

/** A stage that AppTaskCoroutine 8 compares: only an OrderedStage has a place in the order. */
public interface Stage {
}

/** A stage with its place in the order. */
final class OrderedStage implements Stage {
    final int order;

    OrderedStage(int order) {
        this.order = order;
    }
}
