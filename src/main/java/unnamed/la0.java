package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8's merged statics under this name: kotlin.collections helpers (CollectionsKt); each member hands on to it. */
public class la0 {
    /** listOf(vararg elements). */
    public static <T> List<T> C(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int o(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** FlowRow (see {@link AppContextProvider#flowRow}). */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AppContextProvider.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, mask);
    }
}
