package unnamed;

import kotlin.collections.ArraysKt;

/** The code's name (obfuscated) for kotlin.collections array functions (ArraysKt); each member hands on to it. */
public final class ih {

    public static java.util.Set w0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
