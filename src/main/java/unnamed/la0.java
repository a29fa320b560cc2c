package unnamed;

import kotlin.collections.CollectionsKt;

/** The code's name (obfuscated) for kotlin.collections helpers (CollectionsKt); each member hands on to it. */
public final class la0 {

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int o(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
