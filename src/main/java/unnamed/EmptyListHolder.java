package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections.EmptyList (emptyList()). */
public final class EmptyListHolder {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
