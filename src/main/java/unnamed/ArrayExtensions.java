package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** The code's name for kotlin.collections array functions (ArraysKt). */
public final class ArrayExtensions {

    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
