package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality intrinsic and its check(), require() and error() failures. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A failed check(): throws IllegalStateException with message. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): throws IllegalArgumentException with message. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
