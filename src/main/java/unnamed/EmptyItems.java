package unnamed;

import java.util.List;

/** Kotlin's EmptyList under this name: the real one. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
