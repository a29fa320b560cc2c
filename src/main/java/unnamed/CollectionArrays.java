package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** kotlin.jvm.internal.CollectionToArray: Collection.toArray for Kotlin collections. */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
