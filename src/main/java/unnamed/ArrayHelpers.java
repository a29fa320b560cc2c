package unnamed;

import kotlin.collections.ArraysKt;

/** The code's name for kotlin.collections array functions (ArraysKt); each member hands on to it. */
public final class ArrayHelpers {

    public static <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
