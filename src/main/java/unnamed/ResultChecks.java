package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure: throws the exception of a failed result value. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
