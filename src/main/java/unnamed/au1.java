package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under its shrunk name. Only this member of the name is here. */
public final class au1 {
    private au1() {
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
