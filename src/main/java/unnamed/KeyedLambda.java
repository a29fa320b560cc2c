package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's key for the item at an index (kind 5: the key function of the item in the list; VideoPlayerScreen). */
public final class KeyedLambda implements Function1 {
    private final int kind;
    private final Function1 keyOf;
    private final List list;

    public KeyedLambda(int kind, Function1 keyOf, List list) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(list.get((Integer) index));
    }
}
