package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/** rememberLazyListState as the code calls it: (first index, default mask, composer); bit 1 of the mask takes index 0. */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static LazyListState remember(int firstIndex, int mask, Composer composer) {
        return ListStateBridge.rememberListState((mask & 1) != 0 ? 0 : firstIndex, composer, 0);
    }
}
