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

    /** throwCountOverflow: a count that went past Int.MAX_VALUE. */
    public static void P() {
        CollectionsKt.throwCountOverflow();
    }

    /** text ?: fallback (the name shown, else TA). */
    public static String i(String text, String fallback) {
        return text != null ? text : fallback;
    }

    /** A TA's avatar (AvatarViews.avatar: its stored image, else the label on a disc). */
    public static void a(String avatar, String label, float size, Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AvatarViews.avatar(avatar, label, size, modifier, composer, changed, defaults);
    }

    /** listOf(element): a list of one. */
    public static java.util.List B(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
