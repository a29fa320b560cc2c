package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under the code's name: both fields are the real shared empty set. */
public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set emptySet = INSTANCE;

    private EmptySetHolder() {
    }
}
