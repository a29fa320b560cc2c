package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * A lazy list's scroll state under the code's name (the 待办 list's, LayoutContentLambda; its remember
 * function, ParagraphDefaults, is a copy of Compose's rememberLazyListState): it holds the real
 * LazyListState, which {@link ChangeCounter#show} hands to the list.
 */
public final class ResourceProvider {
    public final LazyListState state;

    public ResourceProvider(LazyListState state) {
        this.state = state;
    }
}
