package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality and comparison intrinsics under the name that R8 merged them into. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
