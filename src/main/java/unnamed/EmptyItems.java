package unnamed;

import java.util.List;

/** The stdlib's empty list under another of the code's names. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
