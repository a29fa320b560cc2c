package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's content type for the item at an index (kind 2: the item's class; VideoPlayerScreen). */
public final class ListLambda implements Function1 {
    private final int kind;
    private final List list;

    public ListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get((Integer) index).getClass().getName();
    }
}
