package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure: throws the exception of a failed result value. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
