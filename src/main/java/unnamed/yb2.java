package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under a shortened name. */
public final class yb2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private yb2() {
    }
}
