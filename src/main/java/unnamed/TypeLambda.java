package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item content type when the list is given as a List and no contentType is passed
 * (LazyDsl's items(items) default `{ null }`, in R8's merged form): every row's type is null.
 */
public final class TypeLambda implements Function1 {
    public final int kind;
    public final List items;

    public TypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
