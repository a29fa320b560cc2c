package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key when the list is given as a List (LazyDsl's items(items, key) in R8's
 * merged form): the key of row index is the key function applied to items[index]. The kind is R8's
 * number of the merged lambda; every kind does the same.
 */
public final class KeyLambda implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public KeyLambda(int kind, Object keyOf, List items) {
        this.kind = kind;
        this.keyOf = (Function1) keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get((Integer) index));
    }
}
