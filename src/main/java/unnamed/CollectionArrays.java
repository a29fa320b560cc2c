/*
 * Copies a collection into an array through Kotlin's internal toArray helper, either into a fresh
 * Object array or into the array the caller supplies.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** The code's name for kotlin.jvm.internal.CollectionToArray. */
public final class CollectionArrays {

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
