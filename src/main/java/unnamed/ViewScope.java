package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * The lazy list's content receiver (LazyListScope) under the code's name: {@link ListScopeRef} wraps
 * the real one where the code's lazy-column hand-on calls its content. addItem is R8's static form
 * of item(key, contentType, content) with the defaults mask (2: no content type).
 */
public interface ViewScope extends LazyListScope {
    @SuppressWarnings("unchecked")
    static void addItem(Object scope, Object key, Object content, int mask) {
        ((LazyListScope) scope).item(key, null, (Function3) content);
    }

    /** items(count, key, contentType, itemContent) (VideoPlayerScreen: one item a message). */
    @SuppressWarnings("unchecked")
    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function1) contentType, (kotlin.jvm.functions.Function4) itemContent);
    }
}
