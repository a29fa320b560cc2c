package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality: Kotlin's Intrinsics.areEqual under another name. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
