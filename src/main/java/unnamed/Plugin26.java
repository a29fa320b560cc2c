package unnamed;

import kotlin.ResultKt;

/** The coroutine bodies' name for the stdlib's Result.throwOnFailure. */
public final class Plugin26 {
    private Plugin26() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
