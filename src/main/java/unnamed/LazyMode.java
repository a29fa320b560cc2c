package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Another name of kotlin.LazyThreadSafetyMode: its values are the real ones. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
