package unnamed;

import kotlin.collections.ArraysKt;

/** The code's name for kotlin.collections ArraysKt.indexOf. */
public final class ArrayUtil {

    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }
}
