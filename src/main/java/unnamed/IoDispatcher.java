/*
 * Holds Dispatchers.IO in a static field for Java callers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The code's name for Dispatchers.IO. */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    /**
     * No instances can be made.
     */
    private IoDispatcher() {
    }
}
