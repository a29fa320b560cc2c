package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure under its shrunk name. Only this member of the name is here. */
public final class st1 {
    private st1() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
