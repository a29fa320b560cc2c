package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's emptyList() under another name. */
public final class NoItems {
    public static final List f = CollectionsKt.emptyList();
}
