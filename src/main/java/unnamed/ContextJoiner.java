/*
 * Joins two coroutine contexts with plus; elements of the second replace same-key elements of the
 * first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The code's name for CoroutineContext.plus. */
public final class ContextJoiner {
    private ContextJoiner() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
