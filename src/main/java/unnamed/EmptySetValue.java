package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections.EmptySet.INSTANCE (emptySet()). */
public final class EmptySetValue {
    public static final Set INSTANCE = SetsKt.emptySet();
}
