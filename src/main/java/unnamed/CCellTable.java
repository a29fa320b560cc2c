package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' plus and plusElement on lists, under the name the font reducer uses. */
public final class CCellTable {
    private CCellTable() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plusElement(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
