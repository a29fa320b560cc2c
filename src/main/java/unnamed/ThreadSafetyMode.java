package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Another name of kotlin.LazyThreadSafetyMode (as {@link LazyMode}): its values are the real ones. */
public final class ThreadSafetyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private ThreadSafetyMode() {
    }
}
