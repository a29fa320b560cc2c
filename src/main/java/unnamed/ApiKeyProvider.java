/*
 * Gives the Kotlin stdlib's empty list under five names, all bound to one instance, so identity
 * comparisons between them hold.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's names for kotlin.collections.EmptyList.INSTANCE (emptyList()). */
public final class ApiKeyProvider {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;
    public static final List EMPTY_LIST = EMPTY;
    public static final List emptyList = EMPTY;
    public static final List empty = EMPTY;
}
