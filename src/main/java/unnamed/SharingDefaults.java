package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The sharing policy the view models' stateIn calls use: kept while subscribed, with a 5 s grace period. */
public final class SharingDefaults {
    public static final SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

    private SharingDefaults() {
    }
}
