package unnamed;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull on a boxed result: the failure's exception, else null. */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
