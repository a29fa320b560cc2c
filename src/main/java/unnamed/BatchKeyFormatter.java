package unnamed;

import kotlin.Pair;

/**
 * R8-merged Function1 picked by kind. Kind 14 (GalleryToolBudget): the repeat key of one gallery
 * call, its tool name and arguments text joined by a unit separator.
 */
public final class BatchKeyFormatter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public BatchKeyFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 14) {
            Pair call = (Pair) arg;
            return call.getFirst() + "\u001f" + call.getSecond();
        }
        throw new IllegalStateException("BatchKeyFormatter kind " + kind);
    }
}
