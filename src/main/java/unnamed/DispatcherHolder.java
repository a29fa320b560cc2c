package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The code's name for kotlinx.coroutines' Dispatchers: INSTANCE is Default, the others IO. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher h = Dispatchers.getIO();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
