/*
 * Navigation history split into back entries, an optional current event and forward entries, plus
 * a current index. Equality, hashing and the text form use only the index and the merged list of
 * the three parts.
 */
package unnamed;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class NavigationEventHistory {
    public final NavigationEvent currentEvent;
    public final List backHistory;
    public final List forwardHistory;
    public final int currentIndex;
    /**
     * Filled on the first getMergedHistory call and returned as is by every later call.
     */
    public ListBuilder mergedHistoryCache;

    public NavigationEventHistory(NavigationEvent currentEvent, List backHistory, List forwardHistory, int currentIndex) {
        this.currentEvent = currentEvent;
        this.backHistory = backHistory;
        this.forwardHistory = forwardHistory;
        this.currentIndex = currentIndex;
    }

    public final List getMergedHistory() {
        ListBuilder mergedHistoryCache = this.mergedHistoryCache;
        if (mergedHistoryCache == null) {
            ListBuilder builder = ContextRunner.newListBuilder();
            builder.addAll(this.backHistory);
            NavigationEvent navigationEvent = this.currentEvent;
            // A null current event adds nothing, so the merged list then holds only the back and
            // forward entries.
            if (navigationEvent != null) {
                builder.add(navigationEvent);
            }
            builder.addAll(this.forwardHistory);
            mergedHistoryCache = ContextRunner.buildList(builder);
            this.mergedHistoryCache = mergedHistoryCache;
        }
        return mergedHistoryCache;
    }

    public NavigationEventHistory() {
        // The empty history has no current event, two EMPTY lists and index -1.
        this(null, ApiKeyProvider.EMPTY, ApiKeyProvider.EMPTY, -1);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && NavigationEventHistory.class == obj.getClass()) {
                NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
                // Histories that split the same entries differently between back, current and
                // forward still compare equal when their indices match.
                if (this.currentIndex == navigationEventHistory.currentIndex && getMergedHistory().equals(navigationEventHistory.getMergedHistory())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a merged list hashing to 100 with index 2 gives 100 + 62 = 162.
        return getMergedHistory().hashCode() + (this.currentIndex * 31);
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + getMergedHistory() + ')';
    }
}
