package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure under the name that R8 merged it into. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
